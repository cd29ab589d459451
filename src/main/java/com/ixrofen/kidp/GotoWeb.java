/*
 * Shows a web page in a WebView, reading the address from the launching Intent's "url" extra and
 * an optional title from "title"; the client loads each followed link in the same view and reports
 * it handled, so navigation stays inside.
 */
package com.ixrofen.kidp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class GotoWeb extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.goto_web);
		Intent intent = getIntent();
		String url = intent.getStringExtra("url");
		String title = intent.getStringExtra("title");
		if (title != null)
			setTitle(title);
		
		WebView webView = findViewById(R.id.webview);

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});

		webView.loadUrl(url);
	}
}

// AndEngine stand-in: nothing is drawn, so nothing to manage.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}

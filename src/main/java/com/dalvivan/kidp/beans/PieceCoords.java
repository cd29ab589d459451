package com.dalvivan.kidp.beans;

// A piece's place, relative to the outline's top left corner.
public class PieceCoords {

	// How far, on each axis, a piece may be let go from its place and still count as placed.
	public static int MARGIN = 10;

	private float x;
	private float y;

	public PieceCoords(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public boolean matches(PieceCoords other) {
		return Math.abs(x - other.x) <= MARGIN && Math.abs(y - other.y) <= MARGIN;
	}
}

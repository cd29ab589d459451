package com.dalvivan.kidp.beans;

import java.util.ArrayList;

// A puzzle: the name of its string resource, and its pieces' places in the order of their images.
public class Puzzle {

	private String name;
	private ArrayList<PieceCoords> pieces;

	public Puzzle(String name, ArrayList<PieceCoords> pieces) {
		this.name = name;
		this.pieces = pieces;
	}

	public String getName() {
		return name;
	}

	public ArrayList<PieceCoords> getPieces() {
		return pieces;
	}
}

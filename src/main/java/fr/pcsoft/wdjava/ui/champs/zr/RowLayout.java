/*
 * Single-constant enum: e is the only row layout available.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

/** Layout of the rows of a repeated zone: e = one row under the other. */
public enum RowLayout
{
	e
}

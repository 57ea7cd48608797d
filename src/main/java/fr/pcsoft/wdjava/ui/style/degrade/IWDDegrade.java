/*
 * A gradient fill builds the Shader that paints an area largeur by hauteur.
 */
package fr.pcsoft.wdjava.ui.style.degrade;

import android.graphics.Shader;

/**
 * A gradient fill: the shader painting a shape of the given size.
 */
public interface IWDDegrade {
	Shader createShader(int largeur, int hauteur);
}

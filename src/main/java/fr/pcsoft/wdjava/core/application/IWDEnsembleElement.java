/*
 * Gives windows and procedure collections one way to reach their project.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * An element that belongs to a set (the project): windows and procedure collections answer the
 * project that holds them.
 */
public interface IWDEnsembleElement {
   WDProjet getProjet();
}

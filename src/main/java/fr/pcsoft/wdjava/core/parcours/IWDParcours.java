package fr.pcsoft.wdjava.core.parcours;

/** A running POUR TOUT loop (over a data file, a query, a collection). */
public interface IWDParcours {
}

package fr.pcsoft.wdjava.core.poo;

/** Base of the generated WL structures (GWDCdata_...): a class whose members are copied on assignment. */
public abstract class WDStructure extends WDClasse {
}

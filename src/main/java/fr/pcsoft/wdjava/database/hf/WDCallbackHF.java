package fr.pcsoft.wdjava.database.hf;

/** Procedure the engine calls back during a long data operation. */
public interface WDCallbackHF {
}

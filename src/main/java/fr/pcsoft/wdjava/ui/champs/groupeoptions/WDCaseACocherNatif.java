package fr.pcsoft.wdjava.ui.champs.groupeoptions;

/**
 * Check-box option of a switch drawn by the system.
 */
public class WDCaseACocherNatif extends WDCaseACocher {
}

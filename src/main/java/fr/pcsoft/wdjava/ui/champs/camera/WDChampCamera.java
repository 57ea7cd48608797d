package fr.pcsoft.wdjava.ui.champs.camera;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Camera control (the camera functions take their control as one); the app's windows have none. */
public class WDChampCamera extends WDChamp {
}

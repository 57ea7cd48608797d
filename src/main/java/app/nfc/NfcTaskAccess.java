/*
 * The only constructor is private, so no code outside this class can create an instance.
 */
package app.nfc;

/**
 * Access token of the NFC tasks' constructors (NfcReadTask, NfcWriteTask): the tasks are created by
 * {@link fr.pcsoft.wdjava.nfc.WDNFCActivity}, which passes none.
 */
public final class NfcTaskAccess {

    private NfcTaskAccess() {
    }
}

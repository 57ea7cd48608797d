/*
 * Models the NDEF content of a tag as an ordered list of text and URI records, which pass between
 * components as Parcelables. TagNFC.b reads the message on a tag and keeps only its text and URI
 * records. TagNFC.a(Tag) turns the records back into an NdefMessage and writes it to the tag. Both
 * turn I/O and format failures into an NfcException with code 3, and both always close the
 * connection.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Parcel;
import android.os.Parcelable;

import app.nfc.NfcException;
import app.nfc.TagRecordTextCreator;
import app.nfc.TagRecordUriCreator;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * NFC functions: the NDEF content of a tag (TagNFC) and its records, read from and written to a tag through
 * android.nfc. The screens that wait for a tag are {@link WDNFCActivity}.
 */
public class WDNFCManager {

    /** A record of a tag's NDEF message. */
    public abstract static class TagRecord implements Parcelable {

        public abstract NdefRecord toNdefRecord();

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /** A text record (NFC Forum "T"): the text and its language. */
    public static class TagRecordText extends TagRecord {

        public static final Parcelable.Creator CREATOR = new TagRecordTextCreator();

        public final String text;
        public final String language;

        public TagRecordText(String text, String language) {
            this.text = text;
            this.language = language;
        }

        public TagRecordText(Parcel parcel, ClassLoader loader) {
            // Reads the text before the language, matching writeToParcel; the class loader is not
            // used.
            this(parcel.readString(), parcel.readString());
        }

        /** The text record's layout: status byte (UTF-16 flag, language length), language, text. */
        static TagRecordText parse(byte[] payload) {
            // Bit 7 of the status byte selects UTF-16 over UTF-8, and its low six bits give the
            // length of the language code; masking works even though payload[0] is a signed byte.
            // For example, with status 0x02 and payload 02 'e' 'n' 'h' 'i', the language is "en"
            // and the text starts at index 3, giving "hi" in UTF-8.
            int status = payload[0];
            int languageLength = status & 0x3F;
            String language = new String(payload, 1, languageLength, StandardCharsets.US_ASCII);
            int start = 1 + languageLength;
            // Everything after the language is text; a payload shorter than 1 + languageLength
            // makes the String constructor throw.
            String text = new String(payload, start, payload.length - start,
                    (status & 0x80) == 0 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16);
            return new TagRecordText(text, language);
        }

        @Override
        public NdefRecord toNdefRecord() {
            // createTextRecord encodes the text as UTF-8, together with the given language code.
            return NdefRecord.createTextRecord(language, text);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeString(language);
        }
    }

    /** A URI record (NFC Forum "U"). */
    public static class TagRecordUri extends TagRecord {

        public static final Parcelable.Creator CREATOR = new TagRecordUriCreator();

        public final String uri;

        public TagRecordUri(String uri) {
            this.uri = uri;
        }

        public TagRecordUri(Parcel parcel, ClassLoader loader) {
            this(parcel.readString());
        }

        @Override
        public NdefRecord toNdefRecord() {
            // NdefRecord.createUri chooses the standard URI prefix abbreviation by itself.
            return NdefRecord.createUri(uri);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uri);
        }
    }

    /** The NDEF content of a tag: its text and URI records, in order. */
    public static class TagNFC implements Parcelable {

        public static final Parcelable.Creator<TagNFC> CREATOR = new Parcelable.Creator<TagNFC>() {
            @Override
            public TagNFC createFromParcel(Parcel parcel) {
                TagNFC tag = new TagNFC();
                // The record count that writeToParcel writes first bounds this loop; each record
                // is rebuilt by its own creator, using this class's loader.
                int count = parcel.readInt();
                for (int i = 0; i < count; i++) {
                    tag.records.add((TagRecord) parcel.readParcelable(TagNFC.class.getClassLoader()));
                }
                return tag;
            }

            @Override
            public TagNFC[] newArray(int size) {
                return new TagNFC[size];
            }
        };

        public final List<TagRecord> records = new ArrayList<>();

        /** Reads the NDEF message of a tag. */
        public static TagNFC b(Tag tag) throws NfcException {
            // Ndef.get returns null for a tag without NDEF support; that case is reported with
            // code 2 before any connection is made.
            Ndef ndef = Ndef.get(tag);
            if (ndef == null) {
                throw new NfcException("NDEF", 2);
            }
            try {
                ndef.connect();
                NdefMessage message = ndef.getNdefMessage();
                TagNFC result = new TagNFC();
                // A tag that holds no NDEF message gives an empty TagNFC rather than an error.
                if (message != null) {
                    for (NdefRecord record : message.getRecords()) {
                        // Text records are recognised by their well-known TNF and type. Any other
                        // record is kept only if toUri can read it as a URI, and is otherwise
                        // dropped.
                        if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN
                                && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
                            result.records.add(TagRecordText.parse(record.getPayload()));
                        } else if (record.toUri() != null) {
                            result.records.add(new TagRecordUri(record.toUri().toString()));
                        }
                    }
                }
                return result;
            } catch (IOException | FormatException e) {
                throw new NfcException(e.getMessage(), 3);
            } finally {
                // Runs on success and on every failure, including an NfcException thrown inside
                // the try.
                close(ndef);
            }
        }

        /** The NDEF message of this content. */
        public NdefMessage a() {
            // An NdefMessage needs at least one record, so empty content becomes a single empty
            // text record in the device's language.
            if (records.isEmpty()) {
                return new NdefMessage(NdefRecord.createTextRecord(Locale.getDefault().getLanguage(), ""));
            }
            NdefRecord[] ndefRecords = new NdefRecord[records.size()];
            for (int i = 0; i < ndefRecords.length; i++) {
                ndefRecords[i] = records.get(i).toNdefRecord();
            }
            return new NdefMessage(ndefRecords);
        }

        /** Writes this content on a tag. */
        public void a(Tag tag) throws NfcException {
            Ndef ndef = Ndef.get(tag);
            if (ndef == null) {
                throw new NfcException("NDEF", 2);
            }
            try {
                ndef.connect();
                // A read-only tag is reported with code 3, the same code used for I/O failures.
                if (!ndef.isWritable()) {
                    throw new NfcException("read-only", 3);
                }
                ndef.writeNdefMessage(a());
            } catch (IOException | FormatException e) {
                throw new NfcException(e.getMessage(), 3);
            } finally {
                close(ndef);
            }
        }

        /**
         * Errors on close are swallowed, so they never replace the result or the exception of the
         * read or write.
         */
        private static void close(Ndef ndef) {
            try {
                ndef.close();
            } catch (IOException ignored) {
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The count goes first so that createFromParcel knows how many records follow.
            dest.writeInt(records.size());
            for (TagRecord record : records) {
                dest.writeParcelable(record, flags);
            }
        }
    }
}

package app.i18n;

import util.text.StringDecoder;

import app.background.task.CharsetTable;
import app.background.task.DeviceInfo;
import app.background.task.StreamUtils;
import app.background.task.StringUtils;
import app.check.Check;
import app.io.fs.CodedException;
import app.io.fs.FileUtils;
import app.resource.ResourceLoader;
import app.session.ActivityCallback;
import app.session.AppSessionManager;
import app.session.BaseManager;
import app.session.PlatformMode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Localised message lookup backed by {@link ResourceBundle}s.
 *
 * <p>
 * Holds the current locale, lazily loads and caches one bundle per kind of
 * message and can replace some of these bundles with bundles read from the
 * project's {@code .wdm} file.
 */
public class Messages {

    /**
     * Locale used for all message and charset lookups; {@code null} until it is
     * first applied or read.
     */
    public static Locale currentLocale = null;

    /**
     * French locale.
     */
    public static final Locale frenchLocale = Locale.FRENCH;

    /**
     * English locale.
     */
    public static final Locale englishLocale = Locale.ENGLISH;

    /**
     * Third supported locale, built from an encoded language code.
     */
    public static final Locale fallbackLocale = new Locale(decodeChars(toKeyChars("")));

    /**
     * Determines the {@link Locale} corresponding to a language code.
     *
     * @param languageCode language code
     *
     * @return the matching {@link Locale} (default: {@link #englishLocale})
     */
    public static Locale localeForCode(int languageCode)
    {
        switch (languageCode)
        {
        case 5:
        case 9:
            return frenchLocale;
        case 7:
        case 45:
            return fallbackLocale;
        default:
            return englishLocale;
        }
    }

    /**
     * Main resource bundle for the current locale.
     */
    public static ResourceBundle mainBundle = null;

    /**
     * French locale bundle (used when {@code loc} is the French locale).
     */
    public static ResourceBundle frenchBundle = null;

    /**
     * English locale bundle (used for every other locale).
     */
    public static ResourceBundle englishBundle = null;

    /**
     * Encoded texts used while loading the {@code .wdm} file: message keys,
     * temporary file name parts and charset names.
     */
    public static final String[] messages = new String[]
    { 
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")), 
        decodeChars(toKeyChars("")), 
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")), 
        decodeChars(toKeyChars("")),
        decodeChars(toKeyChars("")), 
        decodeChars(toKeyChars("")), 
    };

    /**
     * Base path for the resource bundle names, chosen by platform mode.
     */
    public static final String basePath;
    static
    {
        if (DeviceInfo.getPlatformMode() == PlatformMode.PRIMARY) 
            basePath = decodeChars(toKeyChars("")); 
        else
            basePath = decodeChars(toKeyChars(""));
    }   

    /**
     * Base name of the main resource bundle.
     */
    public static final String mainBundleName = basePath
                + decodeChars(toKeyChars(""));

    /**
     * Base name of the text resource bundle.
     */
    public static final String textBundleName = basePath
                + decodeChars(toKeyChars(""));

    /**
     * Base name of the locale-specific resource bundle.
     */
    public static final String localeBundleName = basePath
                + decodeChars(toKeyChars(""));

    /**
     * Base name of the plain resource bundle.
     */
    public static final String plainBundleName = basePath
                + decodeChars(toKeyChars(""));

    /**
     * Base name of the alternate resource bundle.
     */
    public static final String altBundleName = basePath
                + decodeChars(toKeyChars(""));

    static
    {
        // built like the other bundle names but never used
        String extraBundleName = basePath
                + decodeChars(toKeyChars(""));
    }

    /** Cached bundles for the text, plain, alternate and locale lookups. */
    public static ResourceBundle textBundle   = null;
    public static ResourceBundle plainBundle  = null;
    public static ResourceBundle altBundle    = null;
    public static ResourceBundle cachedBundle = null;

    /**
     * Indicates whether a resource bundle has been loaded from the {@code .wdm}
     * file by {@link #loadBundleFile(String)}.
     */
    public static boolean bundleLoaded = false;

    /**
     * Returns the character set identifier for the currently active
     * application language.
     */
    public static final int getLocaleCode()
    {
        return CharsetTable.localeCharsetIndex(getLocale());
    }

    /**
     * Returns the {@link Locale} currently used for message lookup.
     *
     * @return the application locale; defaults to {@link #frenchLocale} on first
     * read
     *
     */
    public static Locale getLocale()
    {
        if (currentLocale == null)
            currentLocale = frenchLocale;
        return currentLocale;
    }

    /**
     * Applies the locale corresponding to a language code and manages
     * bundle coherence.
     *
     * <p>
     * Converts {@code languageCode} into the matching {@link Locale} and updates
     * {@link #currentLocale}. When the locale changes from a previously set one,
     * or when a bundle has been loaded from the {@code .wdm} file, all cached
     * {@link ResourceBundle} instances are invalidated and the
     * {@link ActivityCallback} listeners are notified with the new language code.
     *
     * @param languageCode
     *            the language code to apply
     *
     * @see #localeForCode(int)
     */
    public static void applyLocale(int languageCode)
    {
        Locale newLocale = localeForCode(languageCode);
    
        if (currentLocale != null && !newLocale.equals(currentLocale) || bundleLoaded)
        {
            plainBundle  = null;
            textBundle   = null;
            mainBundle = null;
            cachedBundle = null;
            altBundle    = null;
            bundleLoaded = false;
            currentLocale = newLocale;

            // Notify interested listeners so they can react to the
            // language change (e.g. refresh UI elements).
            final List<ActivityCallback> listeners = AppSessionManager.instance.listeners;
            if (listeners != null)
            {
                for (ActivityCallback listener : listeners)
                    listener.onResult(languageCode);
            }
        }
        currentLocale = newLocale;
    }

    /**
     * Loads the application resources from the project's {@code .wdm} file.
     * 
     * <p>
     * Applies the project language to the current locale, obtains the resource
     * file name from the session configuration and delegates to
     * {@link #loadBundleFile(String)} when a file name is provided.
     * 
     */
    public static void loadResources()
    {
        BaseManager sessionMngr = AppSessionManager.instance;

        applyLocale(sessionMngr.getLanguageCode());

        String fileName = sessionMngr.project.getFichierWDM();

        // do not crash even if resources cannot be loaded
        try
        {
            if (StringUtils.isEmpty(fileName))
                return;

            loadBundleFile(fileName);
        }
        catch (CodedException e)
        {
            Check.logError(messages[9] + fileName, e);
        }
    }

    /**
     * Loads and parses a {@code .wdm} resource-bundle file.
     * <p>
     * If the file does not exist on disk, it is opened as a resource and copied
     * to a temporary file. The binary format is then parsed sequentially: a
     * global header checks the signature and format version, followed by a
     * section listing the resource entries. Entries of type 5 and 6 (3 and 4 outside
     * the primary mode) are read as properties and assigned to the text or main bundle.
     * 
     * @param wdmFile
     *            relative or absolute path to the {@code .wdm} file to load
     * @throws CodedException
     *             with code 1 if the file cannot be found, with code 2 if an
     *             I/O error occurs or the signature or version is invalid
     */
    public static final void loadBundleFile(String wdmFile) throws CodedException
    {
        try
        {
            File file = FileUtils.resolveFile(wdmFile);
            long streamOffset;
            long streamSize;
            BinaryFileReader wdmReader = null;

            if (!file.exists())
            {
                // not on disk: try to open it as a resource
                final InputStream rsrcStream = ResourceLoader.openStream(wdmFile);
                if (rsrcStream == null)
                    throw new CodedException(1,
                        getFormattedString(messages[8], file.getPath()));

                // copy the resource to a temporary file
                file = File.createTempFile(messages[1], messages[7]);
                file.deleteOnExit();
                StreamUtils.copyToFile(rsrcStream, file);
            }

            final long textOffset;

            wdmReader = new BinaryFileReader(file, "");

            // read global header
            // signature
            if (wdmReader.readInt() != 0x50435300)
                throw new IOException(messages[2]); 
            wdmReader.skipBytes(4);
            // version
            if (wdmReader.readLittleInt() != 0x100001)
                throw new IOException(messages[5]); 
            wdmReader.skipBytes(8);
            // minimum resource version
            if (wdmReader.readLittleInt() < 2301)
                throw new IOException(messages[3]); 

            // skip the rest of the header
            int headerSize = wdmReader.readLittleInt();
            wdmReader.skipBytes(headerSize);

            // section start; entry offsets are relative to it
            textOffset = wdmReader.getFilePointer();
            wdmReader.skipBytes(8);
            wdmReader.seek(wdmReader.readLittleLong() + textOffset);
            wdmReader.skipBytes(12);
            headerSize = wdmReader.readLittleInt();
            wdmReader.skipBytes(headerSize - 4);

            // parse resource entries
            int entryCount = wdmReader.readLittleInt();

            for (int idx = 0; idx < entryCount; idx++)
            {
                long barePos;

 
                barePos = wdmReader.getFilePointer();
                // get resource description
                headerSize = wdmReader.readLittleInt();
                final int entryType = wdmReader.readLittleInt();
                streamOffset = wdmReader.readLittleLong();
                streamSize = wdmReader.readLittleLong();

                // read the entry's properties data
                final PropertyResourceBundle bundle;
                {
                    if (DeviceInfo.getPlatformMode() == PlatformMode.PRIMARY 
                        && (entryType == 6 || entryType == 5)
                        || DeviceInfo.getPlatformMode() != PlatformMode.PRIMARY 
                        && (entryType == 4 || entryType == 3))
                    {
                        wdmReader.seek(streamOffset + textOffset);
                        final byte[] data = new byte[(int) streamSize];
                        wdmReader.read(data);
                        final ByteArrayInputStream bais = new ByteArrayInputStream(data);

                        String charsetName = DeviceInfo.getPlatformMode() == PlatformMode.PRIMARY
                            ? messages[6] : messages[4];
                        
                        InputStreamReader isr = new InputStreamReader(bais, charsetName);
                        bundle = new PropertyResourceBundle(isr);

                        bais.close();
                    }
                    else
                        bundle = null;
                }

                if (bundle != null)
                {
                    bundleLoaded = true;
                    if (entryType == 3)
                        textBundle = bundle;
                    else if (entryType == 4)
                        mainBundle = bundle;
                    else if (entryType == 5)
                        textBundle = bundle;
                    else if (entryType == 6)
                        mainBundle = bundle;
                }

                // next resource
                if (idx < (entryCount - 1))
                   wdmReader.seek(barePos + headerSize);
            }
            
        }
        catch (IOException e)
        {
            throw new CodedException(2,
                getFormattedString(messages[0]));
        }
    }

    /**
     * Returns the text for a key from the locale-specific bundle of the current
     * locale, or an empty string when the key is not found.
     *
     * @param key
     *            the resource key (trimmed of a leading '#' and whitespace)
     * @return the text, or {@code ""} when the key is absent
     */
    public static String getString(String key)
    {
        String retour = "";

        try
        {
            if (cachedBundle == null)
                cachedBundle = bundleFor(getLocale());

            retour = cachedBundle.getString(trimKey(key));
        }
        catch (MissingResourceException e)
        {
            retour = "";
        }

        return retour;
    }

    /**
     * Returns the text for a key from the locale-specific bundle of the given
     * locale, or an empty string when the key is not found.
     *
     * @param key
     *            the resource key (trimmed of a leading '#' and whitespace)
     * @param locale
     *            the locale whose bundle is used
     * @return the text, or {@code ""} when the key is absent
     */
    public static String getString(String key, Locale locale)
    {
        String retour = "";

        try
        {
            retour = bundleFor(locale).getString(trimKey(key));
        }
        catch (MissingResourceException e)
        {
            retour = "";
        }

        return retour;
    }

    /**
     * Returns formatted text for a key from the main resource bundle.
     * <p>
     * Resolves {@code key} from the main bundle (lazily initialised), applies
     * it as a format template to the given arguments when there are any and
     * returns an empty string when the key is not found.
     * 
     * @param key
     *            the resource key (trimmed of a leading '#' and whitespace)
     * @param args
     *            format arguments substituted into the resolved value
     * @return the formatted text, or {@code ""} when the key is absent from the
     *         bundle
     */
    public static String getFormattedString(String key, String... args)
    {
        String retour = "";

        try
        {
            if (mainBundle == null)
                mainBundle = ResourceBundle.getBundle(mainBundleName, getLocale());

            retour = mainBundle.getString(trimKey(key));
            if (args.length > 0)
                retour = StringUtils.format(retour, args);
        }
        catch (MissingResourceException e)
        {
            retour = "";
        }

        return retour;
    }

    /**
     * Returns formatted text for a key from the alternate resource bundle.
     * <p>
     * The resolved value is always passed through
     * {@link StringUtils#format}; an empty string is returned when the key is
     * not found.
     *
     * @param key
     *            the resource key (trimmed of a leading '#' and whitespace)
     * @param args
     *            format arguments substituted into the resolved value
     * @return the formatted text, or {@code ""} when the key is absent
     */
    public static String getAltFormattedString(String key, String... args)
    {
        String retour = "";

        try
        {
            if (altBundle == null)
                altBundle = ResourceBundle.getBundle(altBundleName, getLocale());

            retour = StringUtils.format(altBundle.getString(trimKey(key)), args);
        }
        catch (MissingResourceException e)
        {
            retour = "";
        }

        return retour;
    }

    /**
     * Decodes an obfuscated character array in place by XOR-ing each character
     * with a value from a five-value cycle, then converts it with
     * {@link StringDecoder#decode(char[])}.
     * 
     * @param chars
     *            mutable obfuscated character array; modified in-place
     * @return the decoded string
     */
    public static String decodeChars(char[] chars)
    {
        final char[] xorMask = { 'z', '$', '^', 'Y', 'w' };

        int len = chars.length;

        for (int i = 0; i < len; i++)
        {
            chars[i] ^= xorMask[i % 5];
        }
        return StringDecoder.decode(chars);
    }

    /**
     * Returns the locale-specific {@link ResourceBundle} for the given locale.
     * <p>
     * Returns the French bundle when {@code loc} is {@link #frenchLocale} and the
     * English bundle for all other locales. Both bundles are lazily initialised
     * on first access and cached in {@code frenchBundle} and
     * {@code englishBundle}.
     * 
     * @param loc
     *            the locale whose bundle is requested
     * @return the French bundle for the French locale; the English bundle for all
     *         other locales
     */
    public static ResourceBundle bundleFor(Locale loc)
    {
        if (loc == frenchLocale)
        {
            if (frenchBundle == null)
                frenchBundle = ResourceBundle.getBundle(localeBundleName, frenchLocale);
            return frenchBundle;
        }

        if (englishBundle == null)
             englishBundle = ResourceBundle.getBundle(localeBundleName, englishLocale);
    
        return englishBundle;
    }

    /**
     * Strips a leading {@code '#'} marker and surrounding whitespace from a
     * message key before it is used to look up a resource bundle entry.
     * 
     * @param key
     *            the raw message key, optionally prefixed with {@code '#'}
     *            and / or surrounded by whitespace
     * @return the bare bundle lookup key with {@code '#'} removed and surrounding
     *         whitespace trimmed
     * 
     */
    public static final String trimKey(String key)
    {
        if ((key.length() > 0) && (key.charAt(0) == '#'))
         key = key.substring(1);

        return key.trim();
    }

    /**
     * Returns formatted text for a key from the text resource bundle.
     * <p>
     * Resolves {@code key} from the text bundle (lazily initialised), applies
     * it as a format template to the given arguments when there are any and
     * returns an empty string when the key is not found.
     * 
     * @param key
     *            the resource key (trimmed of a leading '#' and whitespace)
     * @param args
     *            optional format arguments substituted into the resolved value
     * @return the formatted text, or {@code ""} when the key is absent from the
     *         bundle
     * @see #getFormattedString(String, String...)
     */
    public static String getFormattedText(String key, String... args)
    {
        String retour = "";

        try
        {
            if (textBundle == null)
             textBundle = ResourceBundle.getBundle(textBundleName, getLocale());

            retour = textBundle.getString(trimKey(key));
            if (args.length > 0)
                retour = StringUtils.format(retour, args);
        }
        catch (MissingResourceException e)
        {
            retour = "";
        }

        return retour;
    }

    /**
     * Returns the string for a key from the plain resource bundle.
     * <p>
     * Resolves {@code key} from the plain bundle (lazily initialised) and
     * returns an empty string when the key is not found, rather than throwing.
     *
     * @param key
     *            the resource key (trimmed of a leading '#' and whitespace)
     * @return the text, or {@code ""} when the key is absent from the bundle
     */
    public static String getPlainString(String key)
    {
        String retour = "";
        try
        {
            if (plainBundle == null)
                plainBundle = ResourceBundle.getBundle(plainBundleName, getLocale());

            retour = plainBundle.getString(trimKey(key));

        }
        catch (MissingResourceException e)
        {
            retour = "";
        }

        return retour;
    }

    /**
     * Converts a string to a char array; when the array holds fewer than two
     * characters, its first character is XOR-ed with {@code 0x77}.
     * 
     * @param text encoded text
     * @return the characters to decode
     */
    public static char[] toKeyChars(String text) 
    {
        char[] charArray = text.toCharArray();

        if (charArray.length == 1)
        charArray[0] ^= 0x77;
        
        return charArray;
    }    

}

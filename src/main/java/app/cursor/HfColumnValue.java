/*
 * Exposes one cell of a database column as a WDObjet-style value. Every typed getter reads through
 * getValeur, which asks the column's table handle for the raw value at this index and converts it
 * with the column's fromRaw. Writes go the other way: each primitive setValeur wraps its argument
 * and passes it to setValeur(WDObjet), which converts with toRaw and writes through the same
 * handle. Nothing is cached, so each call reaches the handle again and sees the current value.
 */
package app.cursor;

import app.convert.BaseContext;
import app.wd.variant.BinaryKey;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDProcedure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;

import java.math.BigDecimal;
import java.util.UUID;

public class HfColumnValue extends BaseContext {
    public final Column column;
    /**
     * Passed to the handle on every read and write. Because it is mutable, reassigning it points
     * later getters and setters at another position without building a new object.
     */
    public int index;

    /**
     * Nothing to free, since the instance holds only a column reference and an index.
     */
    @Override
    public void release() {
    }

    public HfColumnValue(Column column, int index) {
        this.column = column;
        this.index = index;
    }

    @Override
    public WDObjet getRefProxy() {
        return getValeur();
    }

    @Override
    public BigDecimal getBigDecimal() {
        return getValeur().getBigDecimal();
    }

    @Override
    public boolean getBoolean() {
        return getValeur().getBoolean();
    }

    @Override
    public byte getByte() {
        return getValeur().getByte();
    }

    @Override
    public String getDate() {
        return getValeur().getDate();
    }

    @Override
    public String getDateHeure() {
        return getValeur().getDateHeure();
    }

    @Override
    public byte[] getDonneeBinaire() {
        return getValeur().getDonneeBinaire();
    }

    @Override
    public double getDouble() {
        return getValeur().getDouble();
    }

    @Override
    public long getDuree() {
        return getValeur().getDuree();
    }

    @Override
    public String getHeure() {
        return getValeur().getHeure();
    }

    @Override
    public int getInt() {
        return getValeur().getInt();
    }

    @Override
    public long getLong() {
        return getValeur().getLong();
    }

    @Override
    public WDProcedure getProcedure() {
        return getValeur().getProcedure();
    }

    /**
     * Goes through getRefProxy, which itself returns getValeur, so the read path matches the other
     * getters.
     */
    @Override
    public short getShort() {
        return getRefProxy().getShort();
    }

    @Override
    public String getString() {
        return getValeur().getString();
    }

    @Override
    public UUID getUUID() {
        return getValeur().getUUID();
    }

    @Override
    public BinaryKey getUUID256() {
        return getValeur().getUUID256();
    }

    @Override
    public boolean isMemoBinaire() {
        return getValeur().isMemoBinaire();
    }

    @Override
    public boolean isNull() {
        return getValeur().isNull();
    }

    @Override
    public boolean isUnicode() {
        return getValeur().isUnicode();
    }

    @Override
    public boolean isValeurNull() {
        return getValeur().isValeurNull();
    }

    @Override
    public WDObjet getValeur() {
        WDHF handle = this.column.table.getHandle();
        try {
            return this.column.fromRaw(handle.a(this.column.table, this.column, this.index));
        } catch (WDJNIException e) {
            WDHF_Manager.a(e, this.column.table.getHandle());
            return null;
        }
    }

    @Override
    public void setValeur(WDObjet wDObjet) {
        WDHF handle = this.column.table.getHandle();
        try {
            // The argument's own getValeur() is taken before toRaw, so a wrapper passes its inner
            // value. In this write call the converted value comes before the index, the reverse of
            // the read call's order.
            handle.a(this.column.table, this.column, this.column.toRaw(wDObjet.getValeur()), this.index);
        } catch (WDJNIException e) {
            WDHF_Manager.a(e, handle);
        }
    }

    @Override
    public void setValeur(boolean value) {
        // Each primitive overload wraps its argument in the matching WDObjet type (WDBooleen,
        // WDEntier4, WDReel, WDChaine, WDEntier8), so every write shares one conversion path.
        setValeur(new WDBooleen(value));
    }

    @Override
    public void setValeur(int value) {
        setValeur(new WDEntier4(value));
    }

    @Override
    public void setValeur(double value) {
        setValeur(new WDReel(value));
    }

    @Override
    public void setValeur(String value) {
        setValeur(new WDChaine(value));
    }

    @Override
    public void setValeur(long value) {
        setValeur(new WDEntier8(value));
    }
}

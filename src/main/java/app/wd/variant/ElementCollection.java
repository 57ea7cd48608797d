package app.wd.variant;

import util.text.StringDecoder;

import app.i18n.Messages;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDKeyValueCollection;

public final class ElementCollection
extends WDKeyValueCollection {
    @Override
    public WDObjet a(String key, boolean create) {
        VariantMember variantMember = (VariantMember)this.i.get(key);
        if (variantMember == null) {
            variantMember = this.createItem(key);
            this.a(variantMember, 1);
        }
        return variantMember;
    }

    @Override
    public WDObjet i() {
        return this.createItem("");
    }

    public VariantMember createItem(String key) {
        return new ElementNode(this, key, null);
    }

    @Override
    public WDObjet a(Object key) {
        return this.createItem((String)key);
    }

    @Override
    public Class getElementClass() {
        return VariantMember.class;
    }

    @Override
    public WDObjet getValeur() {
        return WDObjet.NULL;
    }

    @Override
    public void setValeur(WDObjet value) {
    }

    @Override
    public String getNomType() {
        return Messages.getAltFormattedString(typeName, new String[0]);
    }

    @Override
    public int getTypeElement() {
        return 111;
    }

    @Override
    public boolean isEvaluable() {
        return true;
    }

    public static final String typeName;
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        char firstKey = '\u0018';
        if (length == 1) {
            int index = 0;
            chars[index] = (char)(chars[index] ^ firstKey);
        }
        int count = chars.length;
        int i = 0;
        while (count > i) {
            int value = chars[i];
            int position = i % 5;
            char key = position != 0 ? (position != 1 ? (position != 2 ? (position != 3 ? '\u0018' : 'F') : '!') : '\u0002') : '\u0019';
            chars[i] = (char)(value ^ key);
            ++i;
        }
        typeName = StringDecoder.decode(chars);
    }
}

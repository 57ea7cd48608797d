package app.persistence;

import app.res.drawable.ui.champ.ChampListener;

public interface Persister {
   String load(ChampListener champ);

   void save(ChampListener champ, String value);

   void flush();
}

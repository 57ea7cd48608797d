/*
 * Builds a crash-report screen from the intent extras in onCreate. Every String extra that starts
 * with an opening brace goes to ajouterRapport, which adds a header for each top-level JSON key,
 * then one two-line entry for each key of that key's object. Every other String extra that names
 * an existing file becomes an image entry. The entries go to a ReportAdapter in a plain ListView,
 * and its item clicks are handled by an OpenFileListener given the same adapter.
 */
package fr.pcsoft.wdjava.core.erreur.report;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import app.crash.ui.HeaderEntry;
import app.crash.ui.ImageEntry;
import app.crash.ui.ListEntry;
import app.crash.ui.OpenFileListener;
import app.crash.ui.ReportAdapter;
import app.crash.ui.TwoLineEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a crash report: each group of the report (the JSON the error box hands over) as a header
 * with its entries, and the attached files as images that open on a tap.
 */
public class WDErrorReportActivity extends Activity {

   @Override
   protected void onCreate(Bundle etat) {
      super.onCreate(etat);
      ArrayList<ListEntry> entrees = new ArrayList<>();
      Bundle extras = getIntent().getExtras();
      if (extras != null) {
         for (String cle : extras.keySet()) {
            Object valeur = extras.get(cle);
            // Extras of any other type are skipped.
            if (!(valeur instanceof String)) {
               continue;
            }
            String texte = (String) valeur;
            // The check is on the very first character, with no trimming, so text with leading
            // spaces is tried as a file path instead.
            if (texte.startsWith("{")) {
               ajouterRapport(texte, entrees);
            } else if (new File(texte).isFile()) {
               entrees.add(new ImageEntry(texte));
            }
         }
      }
      ListView liste = new ListView(this);
      ReportAdapter adaptateur = new ReportAdapter(this, entrees);
      liste.setAdapter(adaptateur);
      liste.setOnItemClickListener(new OpenFileListener(this, adaptateur));
      setContentView(liste);
   }

   private static void ajouterRapport(String json, ArrayList<ListEntry> entrees) {
      try {
         JSONObject racine = new JSONObject(json);
         for (Iterator<String> groupes = racine.keys(); groupes.hasNext(); ) {
            String groupe = groupes.next();
            entrees.add(new HeaderEntry(groupe));
            // A group whose value is not a JSON object still gets its header, with no entries
            // under it.
            JSONObject valeurs = racine.optJSONObject(groupe);
            if (valeurs != null) {
               for (Iterator<String> cles = valeurs.keys(); cles.hasNext(); ) {
                  String cle = cles.next();
                  entrees.add(new TwoLineEntry(cle, valeurs.optString(cle)));
               }
            }
         }
      } catch (JSONException e) {
         // Text that starts with a brace but is not valid JSON is shown whole, with an empty
         // title.
         entrees.add(new TwoLineEntry("", json));
      }
   }
}

/*
 * Shows the general conditions of use in a full-screen window and records whether the user accepts
 * them. The project singleton GWDPWo_Appels.instance supplies several things: the window for its
 * activity, the site URL opened by a tap on the logo, the acceptance variable and the next window.
 * Validating sets that variable to 1 and stores it in the "reglages" file under the reglcode
 * "licence_societe", either by updating the found record or by adding one, then shows the
 * FEN_Parametres_Societe window. One button deactivates straight away after hiding the keyboard,
 * another only after a yes/no prompt. creerChamps must allocate every control before
 * initialiserObjet configures and registers them.
 */
package fr.prisalor.woappels.wdgen;

import app.bridge.MessageBoxFunctions;
import app.bridge.BrowserFunctions;
import app.bridge.WindowBridge;
import app.bridge.ObjectDispatcher;
import app.bridge.HfQuery;
import app.ui.utils.CellColors;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/**
 * The window is built in two passes. creerChamps allocates one object per inner control class plus
 * a plain WDGroupe. initialiserObjet then configures the window and each control in a fixed
 * sequence. Every control class is non-static, so each control keeps a reference to the window
 * instance that constructed it and binds to that window through GWDFFEN_Licence.this.
 */
public class GWDFFEN_Licence
	extends WDFenetre
{
	/**
	 * Static, unlike the control classes, so it has no enclosing window instance and reaches the
	 * window only through the project singleton.
	 */
	public static class WDActiviteFenetre
		extends WDActivite
	{
		@Override
		public WDFenetre getFenetre()
		{
			// Returns the field held by GWDPWo_Appels.instance rather than a window it created, so
			// the activity and any code going through the singleton share one window object. If
			// instance is still null when this runs, Java throws a NullPointerException here.
			return GWDPWo_Appels.instance.mWD_FEN_Licence;
		}
	}

	/**
	 * Image control laid across the bottom strip: position (0, 576) with height 63 ends at y =
	 * 638, just inside the 640-high window. It is the only non-button control that overrides
	 * clicSurBoutonGauche.
	 */
	public class GWDImg_Logo1
		extends WDChampImage
	{
		public void activerEcoute()
		{
			// Of the seven control classes, exactly the four that override clicSurBoutonGauche
			// call activerEcouteurClic here; Lib_menu, SAI_LICENCE and Libelle2 leave
			// activerEcoute empty. Giving another control a click handler would follow the same
			// pattern.
			activerEcouteurClic();
		}

		/**
		 * Called from the window's initialiserObjet, not from the constructor, so these settings
		 * are applied only after creerChamps has built every control.
		 */
		@Override
		public void initialiserObjet()
		{
			// Every control initialiser in this class opens with the same two calls in this order:
			// the parent initialiser first, then setFenetre with the enclosing window obtained
			// through GWDFFEN_Licence.this.
			super.initialiserObjet();
			setFenetre(GWDFFEN_Licence.this.getWDFenetreThis());
			setQuid(2707688743832800895l);
			setChecksum("806224208");
			i_3 = "Img_Logo1";
			e_3 = 30001;
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			g0 = "";
			h0 = "";
			setCurseurSouris(0);
			z_2 = false;
			p_2 = 0;
			setEtat(0);
			setPositionInitiale(0, 576);
			setTailleInitiale(360, 63);
			e1 = "D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\logo_ace .png";
			setPlan(0);
			setTailleMin(0, 0);
			// 2147483647 is Integer.MAX_VALUE, the largest int, so no practical upper bound is
			// placed on the control's size; every control uses the same pair.
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(9,
					1000,
					1000,
					500,
					1000,
					0);
			f1 = 1;
			setParamImage(2, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(true);
			D0 = false;
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			H0 = 0;
			J0 = 0;
			setPresenceLibelle(false);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -11f, 0), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, 16777215, 2f, 2f, 0, 1), 0, 0, 0, 0);
			// In every control, activerEcoute is the last step before terminerInitialisation, so
			// any click listener is attached only after all appearance and layout settings have
			// been applied.
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The URL is read from vWD_gchurlsite at click time, not when the window is built, so
			// a value changed after the window opened is the one used. The string is passed as is,
			// with no check for an empty value.
			BrowserFunctions.openUrl(GWDPWo_Appels.instance.vWD_gchurlsite.getString());
		}
	}

	/**
	 * Header label across the top: position (0, 0) with size 360 by 83 covers rows 0 to 82, so it
	 * overlaps the first two rows of SAI_LICENCE, which starts at y = 81.
	 */
	public class GWDLib_menu
		extends WDLibelle
	{
		public void activerEcoute()
		{}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Licence.this.getWDFenetreThis());
			setQuid(2707688743832866431l);
			setChecksum("806287464");
			i_3 = "Lib_menu";
			e_3 = 3;
			setBulle("");
			setTypeSaisie(0);
			WDObjet vWD_vinit=new WDChaineU("0");
			T0.a(vWD_vinit.getString());
			setLibelle("Paramètres");
			g0 = "";
			h0 = "";
			setCurseurSouris(0);
			p_2 = 0;
			setEtat(0);
			setPositionInitiale(0, 0);
			setTailleInitiale(360, 83);
			setPlan(0);
			CellColors.setHorizontalAlignment(Y0, 0);
			CellColors.setVerticalAlignment(Y0, 0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8,
					1000,
					1000,
					1000,
					1000,
					0);
			setEllipse(0);
			H0 = 0;
			J0 = 0;
			f0 = false;
			setStyleLibelle(16777215, creerPolice_GEN("Trebuchet MS", -8f, 1), -1, 0, 8421504, 0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, 7818016, 2f, 2f, 0, 1), 0, 0, 0, 0);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Multi-line text control whose initial value is the conditions text, placed between the
	 * header and the logo. It starts at y = 81 with height 498, so it covers rows 81 to 578 and
	 * reaches three rows past the logo's top at 576. It has no click listener.
	 */
	public class GWDSAI_LICENCE
		extends WDChampSaisieMultiLigne
	{
		public void activerEcoute()
		{}

		@Override
		public void initialiserObjet()
		{
			// Unlike the other controls, this one sets its inner rectangle immediately after
			// setFenetre, before any other property.
			super.initialiserObjet();
			setFenetre(GWDFFEN_Licence.this.getWDFenetreThis());
			setRectCompPrincipal(0, 2, 360, 494);
			setQuid(2707688743833128575l);
			setChecksum("806557010");
			i_3 = "SAI_LICENCE";
			e_3 = 20001;
			setBulle("");
			setLibelle("");
			setMenuContextuel(null);
			g0 = "";
			h0 = "";
			setCurseurSouris(0);
			Y0 = 0;
			z_2 = false;
			p_2 = 1;
			setEtat(1);
			setPositionInitiale(0, 81);
			setTailleInitiale(360, 498);
			// Every piece is a string literal joined with +, so Java folds them into one
			// compile-time constant. A class-file string constant is limited to 65535 bytes in
			// modified UTF-8, which bounds how much text can be added here. Paragraphs are
			// separated by \r\n pairs and the trailing "" adds nothing; keep the same separator
			// when editing.
			setValeurInitiale("CONDITIONS GENERALES D'UTILISATION DES PROGICIELS ORBIS LOGICIELS\r\n"
					+ "\r\n"
					+ "\r\n"
					+ "Article 1 - DROIT D'UTILISATION\r\n"
					+ "\r\n"
					+ "ORBIS LOGICIELS concède au client un droit d'utilisation personnel, incessible et "
					+ "non exclusif sur le(s) Progiciel(s), à l'exclusion du matériel de conception préparatoire "
					+ "sous licence et sa (leur) documentation(s) associée(s) et ce, conformément à sa (leur) destination telle que décrite aux présentes Conditions Générales.\r\n"
					+ "\r\n"
					+ "Article 2 - UTILISATION DU PROGICIEL\r\n"
					+ "\r\n"
					+ "L'utilisation du Progiciel s'entend de sa reproduction permanente ou provisoire "
					+ "en vue de permettre son fonctionnement conformément aux prescriptions des présentes conditions générales et de la documentation associée au progiciel, "
					+ "dans la mesure où le chargement , l'affichage, l'exécution, la transmission ou le stockage du Progiciel nécessitent une reproduction.\r\n"
					+ "\r\n"
					+ "Le Progiciel doit être utilisé conformément à sa destination exclusive de tout autre, à savoir :\r\n"
					+ "\r\n"
					+ "- conformément aux stipulations des présentes conditions générales et de la documentation associée au progiciel, "
					+ "et en particulier sur un matériel donné pour un site donné,\r\n"
					+ "- avec soin, notamment en ce qui concerne le support magnétique ou le  CD-ROM,\r\n"
					+ "- exclusivement pour les seuls besoins personnels et professionnels du  client, \r\n"
					+ "- à titre exceptionnel et provisoire et aux risques et périls du client sur  un autre matériel, uniquement dans le cadre des procédures de secours,\r\n"
					+ "Par dérogation, le droit d'utiliser le Progiciel pourra être étendu à un ou plusieurs autres matériels ou sites limitativement énumérées avec l'accord exprès écrit et préalable de ORBIS LOGICIELS et ce, en contrepartie d'une redevance complémentaire dont le montant devra être arrêté contractuellement.\r\n"
					+ "Toute utilisation du Progiciel non conforme à sa destination telle que visée ci-dessus constituerait une atteinte aux droits d'exploitation du Progiciel et de ce fait, serait constitutive du délit de contrefaçon.\r\n"
					+ "\r\n"
					+ "Ainsi, il est notamment interdit au client de procéder à :\r\n"
					+ "- toute autre reproduction que celle prévue aux présentes conditions  générales et rendue nécessaire par l'utilisation du Progiciel conformément  à sa destination,\r\n"
					+ "- toute traduction, adaptation, arrangement ou autre modification du  Progiciel et la reproduction du Progiciel en résultant, l'utilisation du  Progiciel conformément à sa destination ne nécessitant aucune traduction,  adaptation, arrangement ou modification.,\r\n"
					+ "- Toute intervention sur les programmes composant le Progiciel qu'elle qu'en  soit la nature, y compris aux fins de correction des erreurs susceptibles  d'affecter le Progiciel dans la mesure où le droit de correction desdites  erreurs est réservé au bénéfice exclusif de ORBIS LOGICIELS  conformément aux dispositions de l'article \" Garantie contractuelle \"  ci-dessous et aux conditions d'exécution des prestations de ORBIS LOGICIELS Assistance ou de maintenance qui auraient été souscrites par le  client,\r\n"
					+ "- toute reproduction du code du Progiciel ou la traduction de la forme de ce  code en vue d'obtenir les informations nécessaires à l'interopérabilité du  Progiciel avec d'autre progiciels créés de façon indépendante, les  informations nécessaires à l'interopérabilité étant, conformément aux  dispositions des présentes conditions générales, rendues accessibles au  client, \r\n"
					+ "- Toute mise à disposition du Progiciel directe ou indirecte au bénéfice  d'un tiers, à titre gracieux ou onéreux, notamment par location, cession,  prêt.\r\n"
					+ "\r\n"
					+ "Le progiciel est livré exclusivement en code objet et non en code source.\r\n"
					+ "\r\n"
					+ "Article 3 - COPIE DE SAUVEGARDE\r\n"
					+ "\r\n"
					+ "Le client est autorisé à effectuer une copie de sauvegarde pour préserver l'utilisation du Progiciel.\r\n"
					+ "\r\n"
					+ "Article 4 - GARANTIE CONTRACTUELLE\r\n"
					+ "\r\n"
					+ "ORBIS LOGICIELS accorde une garantie contractuelle au client, pendant un délai de trois mois à compter de la date de réception du Progiciel, en cas de survenance d'anomalie d'installation reproductible imputable exclusivement au Progiciel.\r\n"
					+ "\r\n"
					+ "Cette garantie est accordée sous réserve que le client ait respecté les procédures visées dans la documentation.\r\n"
					+ "Dans le cadre de cette garantie, ORBIS LOGICIELS s'engage à fournir au client un nouvel exemplaire du Progiciel sur support magnétique, à réception du Progiciel sous licence défectueux sous les conditions cumulatives suivantes :\r\n"
					+ "\r\n"
					+ "- avoir retourné le Bon de Garantie correspondant correctement remplie, dans  les 48 heures suivant la réception du Progiciel,\r\n"
					+ "\r\n"
					+ "- avoir utilisé le Progiciel conformément aux stipulations prévues dans  l'article 2 des présentes,\r\n"
					+ "\r\n"
					+ "- avoir retourné le support litigieux dans son emballage d'origine en  recommandé avec accusé de réception.\r\n"
					+ "\r\n"
					+ "Les frais d'envoi sont à la charge du client.\r\n"
					+ "\r\n"
					+ "\r\n"
					+ "Article 5 - MISE EN GARDE\r\n"
					+ "\r\n"
					+ "Le client à choisi le Progiciel au regard de la documentation et des informations qu'il reconnaît avoir reçues.\r\n"
					+ "\r\n"
					+ "Le client a été informé que la rupture de l'étiquette de l'enveloppe contenant les disquettes ou le CD-ROM emportait son agrément aux présentes conditions, sans qu'aucune signature ne soit nécessaire.\r\n"
					+ "\r\n"
					+ "Il appartient au client d'évaluer de façon extrêmement précise ses propres besoins, d'apprécier leur adéquation au Progiciel et de s'assurer qu'il dispose de la compétence particulière pour l'utilisation du Progiciel.\r\n"
					+ "\r\n"
					+ "Il appartient au client de s'assurer que ses structures propres sont susceptibles d'admettre le traitement du Progiciel choisi et qu'il dispose de la compétence nécessaire pour sa mise en oeuvre. Il appartient notamment au client de vérifier l'adéquation du Progiciel à son matériel et à son environnement technique.\r\n"
					+ "\r\n"
					+ "Le client reconnaît avoir été informé de la possibilité de se faire assister par ORBIS LOGICIELS ou tout autre professionnel de son choix, s'il juge ne pas être en mesure d'utiliser ledit Progiciel selon les conditions visées dans les présentes.\r\n"
					+ "\r\n"
					+ "Il est conseillé au client de souscrire une maintenance auprès d'un prestataire de son choix, une assurance contre le vol et les incendies.\r\n"
					+ "\r\n"
					+ "Lors de l'installation du Progiciel, le client doit saisir la clé d'authenticité.\r\n"
					+ "\r\n"
					+ "Article 6 - INTEROPERABILITE\r\n"
					+ "\r\n"
					+ "Le client pourra obtenir auprès d'ORBIS LOGICIELS les informations nécessaires. à l'interopérabilité du progiciel avec d'autres logiciels créés de façon indépendante.\r\n"
					+ "\r\n"
					+ "Les informations nécessaires à l'interopérabilité du Progiciel seront fournies au client à sa demande qui sera formulée par lettre recommandée avec accusé de réception adressée à ORBIS LOGICIELS.\r\n"
					+ "\r\n"
					+ "Il est expressément convenu que les informations ainsi obtenues par le client ne peuvent être : \r\n"
					+ "\r\n"
					+ "- ni utilisées à des fins autres que la réalisation de l'interopérabilité du  Progiciel avec d'autres logiciels créés de façon indépendante,\r\n"
					+ "\r\n"
					+ "- ni communiquées à des tiers, sauf si cela est nécessaire à  l'interopérabilité du Progiciel et sauf si une telle communication ne  porte pas atteinte à l'exploitation normale du Progiciel ou ne cause pas  un préjudice injustifié aux intérêts légitimes d'ORBIS LOGICIELS. Le  client sollicitera l'accord d'ORBIS LOGICIELS préalablement à la  communication à des tiers des informations obtenues d'ORBIS LOGICIELS dans le cadre du présent article,\r\n"
					+ "\r\n"
					+ "- ni utilisées pour la mise au point, la reproduction ou la  commercialisation d'un Progiciel dont l'expression serait  substantiellement similaire à celle du Progiciel ou pour tout autre acte  portant atteinte aux droits d'auteur sur le Progiciel.\r\n"
					+ "\r\n"
					+ "Le client est seul responsable des atteintes aux droits d'auteur ou aux intérêts légitimes d'ORBIS LOGICIELS résultant de la divulgation des informations obtenues d'ORBIS LOGICIELS à des fins d'interopérabilité du Progiciel ou des travaux effectués par le client ou par un tiers même autorisé par ORBIS LOGICIELS à des fins d'interopérabilité du Progiciel.\r\n"
					+ "\r\n"
					+ "De manière générale, le client est seul responsable des conséquences dommageables qui pourraient résulter d'un mauvais fonctionnement du Progiciel en raison de son interopérabilité avec d'autres logiciels créés de façon indépendante.\r\n"
					+ "\r\n"
					+ "Article 7 - RESPONSABILITE\r\n"
					+ "\r\n"
					+ "Cet article vaut tant pour les présentes conditions générales que pour les prestations d'ORBIS LOGICIELS Assistance qui auraient été souscrites par le client.\r\n"
					+ "\r\n"
					+ "Le Progiciel est utilisé sous les seuls direction, contrôle et responsabilité du client . En conséquence, ORBIS LOGICIELS ne pourra en aucun cas être tenue responsable des incidents dus à des erreurs de codification, informations inexactes ou manoeuvres anormales par rapport à l'utilisation du Progiciel spécifiée dans la documentation.\r\n"
					+ "\r\n"
					+ "De même, ORBIS LOGICIELS ne peut en aucun cas être tenu responsable tant à l'égard du client qu'à l'égard de tiers, pour tout dommage indirect, tel que pertes d'exploitation , perte de clientèle, préjudice commercial, atteinte à l'image de marque, perte de données et/ou de fichiers ainsi que pour tout incident et/ou indisponibilité qui pourrait survenir sur le réseau téléphonique et qui constitueraient ainsi, pour ORBIS LOGICIELS, un cas de force majeure.\r\n"
					+ "\r\n"
					+ "Dans le cadre des présentes, les parties conviennent que ORBIS LOGICIELS est soumise à une obligation de moyens.\r\n"
					+ "\r\n"
					+ "En cas de mise en jeu de la responsabilité d'ORBIS LOGICIELS au titre du Progiciel et du prononcé à ce titre d'une condamnation, les dommages et intérêts dus par ORBIS LOGICIELS ne pourront être supérieurs au double des sommes versées par le client en contrepartie du droit d'utilisation du Progiciel.\r\n"
					+ "\r\n"
					+ "Article 8 - PROPRIETE INTELLECTUELLE\r\n"
					+ "\r\n"
					+ "ORBIS LOGICIELS garantit au client qu'elle est soit titulaire des droits patrimoniaux sur le Progiciel et sa documentation, soit d'une autorisation de l'auteur du Progiciel et qu'elle peut en conséquence librement accorder au client le droit d'utilisation prévu aux présentes conditions générales.\r\n"
					+ "\r\n"
					+ "La concession du droit d'utilisation accordée par ORBIS LOGICIELS n'entraîne aucun transfert de propriété au bénéfice du client. En conséquence, celui-ci s'interdit tout agissement, tout acte, pouvant porter atteinte directement ou indirectement aux droits d'auteur détenus par ORBIS LOGICIELS. Le client est informé que le Progiciel est protégé par les dispositions légales et réglementaires sur la propriété intellectuelle.\r\n"
					+ "\r\n"
					+ "En conséquence, le client prendra toutes les mesures nécessaires à la protection des droits de propriété intellectuelle portant sur le Progiciel. A ce titre, il maintiendra en bon état toutes les mentions de propriété et/ou de copyright qui seraient portées sur les éléments constitutifs du Progiciel, de ses supports et de sa documentation ; de même, il fera figurer ces mentions sur toute reproduction totale ou partielle qui serait autorisée par ORBIS LOGICIELS, et notamment sur la copie de sauvegarde.\r\n"
					+ "\r\n"
					+ "En cas de tentative de saisie, le client devra en aviser immédiatement ORBIS LOGICIELS et élever toute protestation contre la saisie, prendre toutes les mesures pour faire connaître les droits de propriété sur le Progiciel.\r\n"
					+ "\r\n"
					+ "Dans le cadre d'une activité professionnelle, le client s'engage à prendre, à l'égard de son personnel et de toute personne extérieure qui aurait accès au Progiciel, toutes les mesures nécessaires pour assurer la confidentialité et le respect des droits de propriété afférents au Progiciel. Le client ne devra pas laisser le support disquette ou le CD-ROM directement accessible à des tiers non expressément autorisés par ORBIS LOGICIELS, et en cas de perte ou de vol du Progiciel, ORBIS LOGICIELS ne sera en aucun cas tenue de mettre gratuitement un nouvel exemplaire du Progiciel à la disposition du client.\r\n"
					+ "\r\n"
					+ "Article 9 - CONTROLE\r\n"
					+ "\r\n"
					+ "Le client s'engage à permettre le contrôle des conditions dans lesquelles le Progiciel est utilisé, par toute personne mandatée à cette fin par ORBIS LOGICIELS.\r\n"
					+ "\r\n"
					+ "Article 10 - REDEVANCE\r\n"
					+ "\r\n"
					+ "En contrepartie du droit d'utilisation du Progiciel qui lui est concédé, le client s'engage à régler le montant de la redevance pour chaque Progiciel concerné. Dans le cas où le client n'aurait pas réglé ladite redevance, les présentes conditions seront automatiquement résiliées après mise en demeure au client, par lettre recommandée avec accusé de réception restée sans effet au terme d'un délai de 15 jours, de s'acquitter du montant de la redevance.\r\n"
					+ "\r\n"
					+ "Article 11 - DUREE DU DROIT D'UTILISATION\r\n"
					+ "\r\n"
					+ "Le droit d'utilisation du Progiciel est concédé au client pour toute la durée de protection du Progiciel.\r\n"
					+ "\r\n"
					+ "L'acquisition par le client d'un exemplaire d'une nouvelle version d'un Progiciel donnera lieu au transfert du droit d'utilisation accordé au client sur cette nouvelle version, et la renonciation par le client à toute prérogative d'utilisation sur les versions antérieure à la nouvelle version.\r\n"
					+ "\r\n"
					+ "Les frais supplémentaires liés à l'acquisition d'un exemplaire d'une nouvelle version sont à la charge du client.\r\n"
					+ "\r\n"
					+ "Article 12 - INTERDICTION DE CESSION\r\n"
					+ "\r\n"
					+ "Le client s'interdit expressément de céder ou de transmettre de quelque manière que se soit, même à titre gratuit, le droit d'utilisation concédé par ORBIS LOGICIELS.\r\n"
					+ "Sont assimilés à une cession, un changement de majorité dans le capital d'une société, les scissions, fusions, absorptions, apports à une société ou une association, attribution ou partage après liquidation et d'une manière générale, toute opération tendant à faire passer le droit d'usage dans un autre patrimoine.\r\n"
					+ "\r\n"
					+ "Article 13 - RESILIATION\r\n"
					+ "\r\n"
					+ "Indépendamment des dispositions de l'article 10, en cas de manquement par le client à l'une des obligations définies aux présentes conditions, non réparé dans un délai de 15 jours à compter de la lettre recommandée avec accusé de réception notifiant le manquement en cause, ORBIS LOGICIELS aura la faculté de résilier les présentes conditions, sans préjudice de tous dommages et intérêts auxquels elle pourrait prétendre.\r\n"
					+ "En cas de résiliation et quelque qu'en soit la cause, le client s'engage à restituer à ORBIS LOGICIELS l'ensemble des éléments constitutifs du Progiciel qui ont été remis ainsi qu'à restituer à ORBIS LOGICIELS, toutes les copies ou reproductions qu'il aurait pu effectuer sous une forme quelconque et ce, dans un délai d'un mois à compter de la lettre recommandée avec accusé de réception de ORBIS LOGICIELS constatant la résiliation des présentes conditions.\r\n"
					+ "\r\n"
					+ "Article 14 - ATTRIBUTION DE COMPETENCE\r\n"
					+ "\r\n"
					+ "Tout litige survenant entre ORBIS LOGICIELS et le client ayant trait aux conditions d'utilisation du (des) Progiciel(s) et aux présentes conditions générales sera soumis aux tribunaux de Grasse auxquels compétences exclusives est attribuée, nonobstant la pluralité de défendeurs ou l'appel en garantie y compris pour les procédures d'urgence ou conservatoires.\r\n"
					+ "");
			setPlan(0);
			CellColors.setHorizontalAlignment(V0, 0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(10,
					1000,
					1000,
					1000,
					1000,
					0);
			setEllipse(0);
			V0.setHint("");
			setNumTab(-1);
			setEffacementAutomatique(false);
			Z0 = false;
			setLettreAppel(0);
			r_2 = false;
			k1 = false;
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0, "");
			setRetraitGauche(4);
			j1 = false;
			setVerifieOrthographe(false);
			H0 = 0;
			J0 = 0;
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8f, 0), 4, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2f, 2f, 1, 1), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\Gabarits\\WM\\110 Max\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2", 16777215, 1, 5));
			setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -7f, 0));
			WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4f, 4f, 1, 1);
			setParamSaisieInvalide(false, "", "", true, false, false, false);
			setStyleLibelleErreurSaisieInvalide(2960685, creerPolice_GEN("Trebuchet MS", -8f, 0));
			setStylePictoErreurSaisieInvalide(21, 141);
			getInputValidator();
			activerEcoute();
			terminerInitialisation();
		}

	}

	/**
	 * Top-right button labelled "Annuler". x = 295 plus width 60 ends at column 354, leaving
	 * columns 355 to 359 of the 360-wide window empty.
	 */
	public class GWDBTN_Fermer
		extends WDBouton
	{
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		/**
		 * Shares almost every setting with BTN_Valider's initialiser; only the quid, checksum,
		 * name, tooltip, label, position, altitude and image file differ.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Licence.this.getWDFenetreThis());
			setQuid(2707688743832931967l);
			setChecksum("806353456");
			i_3 = "BTN_Fermer";
			e_3 = 4;
			setBulle("Annuler");
			setLibelle("Annuler");
			setMenuContextuelSysteme();
			g0 = "";
			h0 = "";
			setCurseurSouris(0);
			z_2 = false;
			p_2 = 0;
			setEtat(0);
			setPositionInitiale(295, 5);
			setTailleInitiale(60, 75);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(4,
					1000,
					1000,
					1000,
					1000,
					0);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(0);
			c1 = false;
			H0 = 0;
			J0 = 0;
			setLibelleVAlign(2);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\FLS01620.png?E5", 0, 2, 5, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Arial Narrow", -7f, 0), 0, 8421504);
			creerPolice_GEN("Arial Narrow", -7f, 0);
			setStyleLibelleSurvol(16777215);
			creerPolice_GEN("Arial Narrow", -7f, 0);
			setStyleLibelleEnfonce(16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2f, 2f, 0, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2f, 2f, 0, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2f, 2f, 0, 1));
			g1 = 2;
			setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Runs ObjectDispatcher.deactivate() at once, with no confirmation and without touching vWD_paralicenceaccepte.
		 * BTN_Quitter makes the same call only after i.b returns true.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Hiding the keyboard comes before ObjectDispatcher.deactivate(); the yes branch of
			// BTN_Quitter makes only the deactivate call, without this step.
			app.bridge.KeyboardFunctions.setVisible(false);
			ObjectDispatcher.deactivate();
		}
	}

	/**
	 * Sits just left of BTN_Fermer with the same 60 by 75 size and y = 5. It spans columns 228 to
	 * 287, leaving a seven-column gap (288 to 294) before BTN_Fermer at 295.
	 */
	public class GWDBTN_Valider
		extends WDBouton
	{
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Licence.this.getWDFenetreThis());
			setQuid(2707688743832997503l);
			setChecksum("806418992");
			i_3 = "BTN_Valider";
			e_3 = 4;
			setBulle("Valider");
			setLibelle("Valider");
			setMenuContextuelSysteme();
			g0 = "";
			h0 = "";
			setCurseurSouris(0);
			z_2 = false;
			p_2 = 0;
			setEtat(0);
			setPositionInitiale(228, 5);
			setTailleInitiale(60, 75);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(4,
					1000,
					1000,
					1000,
					1000,
					0);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(0);
			c1 = false;
			H0 = 0;
			J0 = 0;
			setLibelleVAlign(2);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("D:\\DEV\\Mes Projets Mobile 26\\Wo-Appels\\FLS01610.png?E5", 0, 2, 5, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Arial Narrow", -7f, 0), 0, 8421504);
			creerPolice_GEN("Arial Narrow", -7f, 0);
			setStyleLibelleSurvol(16777215);
			creerPolice_GEN("Arial Narrow", -7f, 0);
			setStyleLibelleEnfonce(16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2f, 2f, 0, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2f, 2f, 0, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2f, 2f, 0, 1));
			g1 = 2;
			setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Records acceptance, then opens the next window. The project variable is set to 1 first
		 * because both branches below copy that variable into reglvaleur. The lookup then decides
		 * which branch runs, and the next window is shown only after one of the branches has
		 * completed.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Validation de la licence
			GWDPWo_Appels.instance.vWD_paralicenceaccepte.setValeur(1);
			// Searches the "reglages" file on its reglcode key for the value "licence_societe".
			// The if below then branches on isFound for that same file.
			HfQuery.updateRecord(HfQuery.getConnection("reglages"), HfQuery.openSession("reglcode"), new WDChaineU("licence_societe"), 524288L);
			
			// Réglage existant : mise à jour de sa valeur, sinon création du réglage
			if (HfQuery.isFound(WDHF_Manager.a("reglages")).getBoolean())
			{
				// Found case: the record's reglvaleur takes the project variable, which holds 1
				// from the first step. reglcode already equals "licence_societe", so only the
				// value changes.
				WDHF_Manager.a("reglages").getRubriqueSansCasseNiAccent("reglvaleur").setValeur(GWDPWo_Appels.instance.vWD_paralicenceaccepte);
			}
			else
			{
				// HfQuery.clear runs before any field is assigned, and HfQuery.close (the add) comes last, after
				// both reglcode and reglvaleur are set. Keep that order when adding fields.
				HfQuery.clear(WDHF_Manager.a("reglages"));
				// Uses the same "licence_societe" string as the lookup above, so a later
				// validation finds this record and takes the update branch instead of adding a
				// second one.
				WDHF_Manager.a("reglages").getRubriqueSansCasseNiAccent("reglcode").setValeur("licence_societe");
				WDHF_Manager.a("reglages").getRubriqueSansCasseNiAccent("reglvaleur").setValeur(GWDPWo_Appels.instance.vWD_paralicenceaccepte);
				HfQuery.close(WDHF_Manager.a("reglages"));
			}
			
			// Reached from both branches; the window shown is the one held by the project
			// singleton.
			WindowBridge.showWindow(GWDPWo_Appels.instance.mWD_FEN_Parametres_Societe);
		}
	}

	/**
	 * Title label at (4, 3), 220 by 46, laid over the top-left of Lib_menu's header band. Its
	 * right edge at x = 223 stays clear of BTN_Valider, which starts at 228.
	 */
	public class GWDLibelle2
		extends WDLibelle
	{
		public void activerEcoute()
		{}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Licence.this.getWDFenetreThis());
			setQuid(3074397321063302836l);
			setChecksum("1192132639");
			i_3 = "Libellé2";
			e_3 = 3;
			setBulle("");
			setTypeSaisie(0);
			WDObjet vWD_vinit=new WDChaineU("0");
			T0.a(vWD_vinit.getString());
			setLibelle("Wo Alertes");
			g0 = "";
			h0 = "";
			setCurseurSouris(0);
			p_2 = 0;
			setEtat(0);
			setPositionInitiale(4, 3);
			setTailleInitiale(220, 46);
			setPlan(0);
			CellColors.setHorizontalAlignment(Y0, 0);
			CellColors.setVerticalAlignment(Y0, 0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(4,
					1000,
					1000,
					500,
					1000,
					0);
			setEllipse(0);
			H0 = 0;
			J0 = 0;
			f0 = true;
			setStyleLibelle(16777215, creerPolice_GEN("Roboto Thin", -15f, 0), 3, 0, 8421504, 0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3552822, 0, -1, 2f, 2f, 0, 1), 0, 0, 0, 0);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}

	}

	/**
	 * Confirming exit button. Its initialiser differs from the other two buttons in button type 3,
	 * image state 1, vertical label alignment 1, an empty image path and a larger 132 by 48 size.
	 */
	public class GWDBTN_Quitter
		extends WDBouton
	{
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Licence.this.getWDFenetreThis());
			setQuid(3107792422619015253l);
			setChecksum("1157400627");
			i_3 = "BTN_Quitter";
			e_3 = 4;
			setBulle("");
			setLibelle("Quitter");
			setMenuContextuelSysteme();
			g0 = "";
			h0 = "";
			setCurseurSouris(0);
			z_2 = false;
			p_2 = 0;
			setEtat(0);
			setPositionInitiale(552, 429);
			setTailleInitiale(132, 48);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(4,
					1000,
					1000,
					1000,
					1000,
					0);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(3);
			c1 = false;
			H0 = 0;
			J0 = 0;
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setStyleLibelleRepos(0, creerPolice_GEN("Trebuchet MS", -12f, 0), 0, 8421504);
			creerPolice_GEN("Trebuchet MS", -12f, 0);
			setStyleLibelleSurvol(0);
			creerPolice_GEN("Trebuchet MS", -12f, 0);
			setStyleLibelleEnfonce(0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 16777215, 8355711, -1, 2f, 2f, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 16777215, 8355711, -1, 2f, 2f, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 16777215, 8355711, -1, 2f, 2f, 1, 1));
			g1 = 2;
			setImageFond("", 1, 0, 1, 8);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Any result from i.b other than true leaves ObjectDispatcher.deactivate() uncalled and the window as it is.
			if (MessageBoxFunctions.yesNo("Désirez vous quitter l'application ?").getBoolean()) 
			{
				ObjectDispatcher.deactivate();
			}
		}
	}

	/**
	 * Each field is null until creerChamps runs and replaces it with a fresh object.
	 * initialiserObjet dereferences all eight, so calling it first would throw a
	 * NullPointerException.
	 */
	public GWDLibelle2 mWD_Libelle2;
	public GWDImg_Logo1 mWD_Img_Logo1;
	public GWDBTN_Fermer mWD_BTN_Fermer;
	public GWDLib_menu mWD_Lib_menu;
	public GWDBTN_Quitter mWD_BTN_Quitter;
	public GWDSAI_LICENCE mWD_SAI_LICENCE;
	public GWDBTN_Valider mWD_BTN_Valider;
	/**
	 * The group is a plain WDGroupe, not an inner subclass. It gets no initialiserObjet call and
	 * is registered through ajouter, whereas each control goes through t1.a.
	 */
	public WDGroupe mWD_Groupe_Menu;

	/**
	 * getEnsemble and getProjet both return GWDPWo_Appels.instance, so the window's set and its
	 * project are one object.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWo_Appels.instance;
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPWo_Appels.instance;
	}

	/**
	 * Configures the window itself, then the group, then each control in turn. Each control is
	 * first initialised and then registered under its name. terminerInitialisation runs once,
	 * after all seven controls.
	 */
	@Override
	public void initialiserObjet()
	{
		setQuid(2707688743832669807l);
		setChecksum("812849481");
		i_3 = "FEN_Licence";
		e_3 = 1;
		setBulle("");
		setMenuContextuel(null);
		setCurseurSouris(0);
		g0 = "";
		h0 = "";
		setCouleur(0);
		setCouleurFond(16053492);
		setPositionInitiale(0, 0);
		// Header, text and logo each span x 0 to 359 of this 360-wide area, and the logo's last
		// row at 638 fits inside the 640 height.
		setTailleInitiale(360, 640);
		setTitre("FEN_Licence");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		a1 = 3;
		r_2 = true;
		L1 = -1;
		setImageFond("", 1, 0, 1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		setCopieEcranAutorisee(false);
		activerEcoute();
		// The group's fields are assigned directly and ajouter then registers it under
		// "Groupe_Menu", all before any control is initialised.
		mWD_Groupe_Menu.j = "Groupe_Menu";
		mWD_Groupe_Menu.e_3 = 58;
		ajouter("Groupe_Menu", mWD_Groupe_Menu);
		mWD_Img_Logo1.initialiserObjet();
		// Each registration key matches the string set in that control's own initialiser, here
		// "Img_Logo1".
		t1.a("Img_Logo1", mWD_Img_Logo1);
		mWD_Lib_menu.initialiserObjet();
		t1.a("Lib_menu", mWD_Lib_menu);
		mWD_BTN_Fermer.initialiserObjet();
		t1.a("BTN_Fermer", mWD_BTN_Fermer);
		mWD_BTN_Valider.initialiserObjet();
		t1.a("BTN_Valider", mWD_BTN_Valider);
		mWD_SAI_LICENCE.initialiserObjet();
		t1.a("SAI_LICENCE", mWD_SAI_LICENCE);
		mWD_Libelle2.initialiserObjet();
		// The key is the accented "Libellé2", identical to the string set in GWDLibelle2's
		// initialiser; keep the two in step if the control is renamed.
		t1.a("Libellé2", mWD_Libelle2);
		mWD_BTN_Quitter.initialiserObjet();
		t1.a("BTN_Quitter", mWD_BTN_Quitter);
		// Runs once, after every control has been initialised and registered, mirroring the call
		// that ends each control's own initialiser.
		terminerInitialisation();
	}

	public void activerEcoute()
	{}

	/**
	 * Only allocates objects; no settings are applied here. It must run before initialiserObjet,
	 * which dereferences every field assigned here, and its allocation order matches the
	 * initialisation order used there.
	 */
	@Override
	public void creerChamps()
	{
		// The group is created first, matching its place ahead of the controls in
		// initialiserObjet.
		mWD_Groupe_Menu = new WDGroupe();
		mWD_Img_Logo1 = new GWDImg_Logo1();
		mWD_Lib_menu = new GWDLib_menu();
		mWD_BTN_Fermer = new GWDBTN_Fermer();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_SAI_LICENCE = new GWDSAI_LICENCE();
		mWD_Libelle2 = new GWDLibelle2();
		mWD_BTN_Quitter = new GWDBTN_Quitter();
	}

	@Override
	public String getNomGabarit()
	{
		return "$GABID:4BBB5F886658B142$";
	}

	/**
	 * Each override from here to the end of the class returns a constant. These window properties
	 * are therefore fixed for every instance and do not depend on any state.
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
}

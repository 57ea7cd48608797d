package app.table.cell;

import util.text.StringDecoder;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.resource.ResourceLoader;
import app.image.load.BitmapDecodeOptions;
import app.image.load.DrawableFactory;
import app.metrics.Dimens;


/**
 * Gestionnaire dédié au dessin de l'icône
 */
public final class IconDrawer
{
	/**
	 * Taille
	 */
	public int size = 0;

	/**
	 * Positionnement horizontal & vertical
	 */
	public int horizontalMode = 0;
	public int verticalMode = 0;

	/**
	 * Positionnement horizontal & vertical alternatif
	 */
	public int altHorizontalMode = 0;
	public int altVerticalMode = 0;

	/**
	 * Décalage
	 */
	public int offsetX = 0;

	/**
	 * Marge droite
	 */
	public int rightMargin = 0;

	/**
	 * Ajustements
	 */
	public int topPadding = 0;
	public int bottomPadding = 0;

	/**
	 * Rectangles source (dans l'image) et destination
	 */
	public Rect sourceRect = new Rect();
	public Rect destRect = new Rect();

	/**
	 * Le dessin
	 */
	public BitmapDrawable drawable;

	/**
	 * Nom de l'icône par défaut
	 */
	public static final String defaultIconName;

	static
	{
		char[] chars = "".toCharArray();
		int length = chars.length;
		int i = 0;
		if (length == 1)
		{
			chars[0] ^= 0x5f;
		}
		int charCount = chars.length;
		for (; charCount > i; i++)
		{
			char c = chars[i];
			int iMod5 = i % 5;
			chars[i] = (char) (c ^ (iMod5 != 0 ? iMod5 != 1 ? iMod5 != 2 ? iMod5 != 3 ? 95 : 80 : 67 : 96 : 112));
		}
		defaultIconName = StringDecoder.decode(chars);
	}

	/**
	 * Dimensions et positions des icônes dans l'image source
	 */
	public static final int iconWidth = Dimens.LARGE;
	public static final int iconHeight = iconWidth;

	public static final int topIconY = iconHeight;
	public static final int topIconWidth = Dimens.dp(11.0F, 2);
	public static final int topIconHeight = Dimens.SMALL;

	public static final int rowIconY = Dimens.LARGE;
	public static final int rowIconWidth = Dimens.dp(11.0F, 2);
	public static final int rowIconHeight = Dimens.SMALL;

	public static final int sortIconY = Dimens.dp(17.0F, 2);
	public static final int sortIconWidth = Dimens.dp(11.0F, 2);
	public static final int sortIconHeight = Dimens.dp(12.0F, 2);

	public static final int menuIconY = Dimens.dp(42.0F, 2);
	public static final int menuIconWidth = Dimens.dp(11.0F, 2);
	public static final int menuIconHeight = Dimens.dp(11.0F, 2);

	/**
	 * Constructeur
	 * @param iconName
	 * @param size
	 */
	public IconDrawer(String iconName,
					  int size)
	{
		this.size = size;
		this.size = Dimens.dp(this.size,
							  2);

		BitmapDecodeOptions options = DrawableFactory.newOptions();
		options.inScaled = true;

		Drawable drawableExt = DrawableFactory.loadDrawable(iconName,
															options);

		// Icône par défaut si le dessin n'est pas un bitmap
		if (!(drawableExt instanceof BitmapDrawable))
		{
			drawableExt = ResourceLoader.getDrawable2(IconDrawer.defaultIconName);
			this.size = 0;
		}

		this.drawable = (BitmapDrawable) drawableExt;
	}

	/**
	 * Dessin de l'icône selon son placement
	 * @param canvas
	 * @param placement
	 * @param margin
	 */
	public void draw(Canvas canvas,
					 int placement,
					 int margin)
	{
		if (this.drawable == null)
		{
			return;
		}

		// Les composantes du rectangle source
		int sourceX = 0;
		int sourceY = 0;

		int iconWidth = this.size;
		int iconHeight = this.size;

		int currentHMode = 0;
		int currentVMode = 0;

		// Taille fournie : icônes carrées de cette taille dans l'image source
		if (this.size > 0)
		{
			switch (placement)
			{
			case 1:
				currentHMode = this.horizontalMode;
				currentVMode = this.verticalMode;
				break;

			case 2:
				sourceY = 2 * this.size;

				currentHMode = this.altHorizontalMode;
				currentVMode = this.altVerticalMode;
				break;

			case 3:
				sourceY = this.size;

				currentHMode = this.altHorizontalMode;
				currentVMode = this.altVerticalMode;
				break;

			case 4:
				sourceY = 3 * this.size;
				break;

			case 5:
				sourceY = menuIconY * 5;

				break;
			}
		}
		else
		{
			// On utilise les valeurs référentes
			switch (placement)
			{
			case 1:
				currentHMode = this.horizontalMode;
				currentVMode = this.verticalMode;

				iconWidth = IconDrawer.iconWidth;
				iconHeight = IconDrawer.iconHeight;
				break;

			case 2:
				sourceY = topIconY;

				iconWidth = topIconWidth;
				iconHeight = topIconHeight;

				currentHMode = this.altHorizontalMode;
				currentVMode = this.altVerticalMode;
				break;

			case 3:
				sourceY = rowIconY;

				iconWidth = rowIconWidth;
				iconHeight = rowIconHeight;

				sourceX = iconWidth;

				currentHMode = this.altHorizontalMode;
				currentVMode = this.altVerticalMode;
				break;

			case 4:
				sourceY = sortIconY;

				iconWidth = sortIconWidth;
				iconHeight = sortIconHeight;
				break;

			case 5:
				sourceY = menuIconY;

				iconWidth = menuIconWidth;
				iconHeight = menuIconHeight;
				break;

			default:
				iconWidth = 0;
				iconHeight = 0;
				break;
			}
		}

		// On nourrit donc notre Rect de source interne
		this.sourceRect.set(sourceX,
							sourceY,
							sourceX + iconWidth,
							sourceY + iconHeight);

		// La position de destination du coin supérieur gauche
		int destX = 0;
		int destY = 0;

		// Gestion de la position horizontale
		switch (currentHMode)
		{
		default:
			// Gestion du placement par défaut à sa place
			destX = this.offsetX + margin;

			break;

		case 1:
			// Mode centré horizontalement :
			// également décalé par offsetX
			int w = this.offsetX + iconWidth + margin * 2 + this.rightMargin;

			destX = this.offsetX + margin + (canvas.getWidth() - w) / 2;
			break;

		case 2:
			// Mode collée à droite
			destX = canvas.getWidth() - iconWidth - margin  - this.rightMargin;
			break;
		}

		// Gestion de la position verticale
		switch (currentVMode)
		{
		default:
			// Gestion du placement par défaut à sa place
			destY = margin + this.topPadding;
			break;

		case 1:
			// Mode centré verticalement
			int h = this.topPadding + iconHeight + this.bottomPadding +  margin * 2;
			destY = this.topPadding + margin + (canvas.getHeight() - h) / 2;
			break;

		case 2:
			// Mode collée en bas
			destY = canvas.getHeight() - iconHeight - margin  - this.bottomPadding;
			break;
		}

		// On nourrit un Rect temporaire de destination ...
		this.destRect.set(destX,
						  destY,
						  destX + iconWidth,
						  destY + iconHeight);

		// Dessin de la portion du bitmap
		canvas.drawBitmap(this.drawable.getBitmap(),
						  this.sourceRect,
						  this.destRect,
						  null);
	}
}

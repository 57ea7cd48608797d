/*
 * Renderer for the table's repetition rows. It hands cell, row decoration and overlay drawing to
 * WDTable's static helpers, passing its table and one shared fill Paint, and builds each row view
 * as a HeaderContainerFactory. After release both references are null, so later draw calls would
 * give the helpers null.
 */
package app.table.cell;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;
import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer.AbstractRepetitionView;


import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class TableBackgroundRenderer extends WDAbstractZRRenderer
{
	/**
	 * Table WL
	 */
	public WDTable table;

	/**
	 * Peinture
	 */
	public Paint paint = null;

	/**
	 * Constructeur
	 * @param table
	 */
	public TableBackgroundRenderer(WDTable table)
	{
		super(table);

		this.table = table;// à mettre à null dans Release

		// A single FILL paint is created once and reused by every decoration and overlay call.
		this.paint = new Paint();
		this.paint.setStyle(Paint.Style.FILL);
	}

	@Override
	public void drawCells(Canvas canvas,
						  int width,
						  int height)
	{
		// Contenus et habillages
		WDTable.drawCells(canvas,
							 this.table,
							 width,
							 height);
	}

	@Override
	public void drawRowDecoration(Canvas canvas,
								  int width,
								  int height,
								  boolean skipForFirst,
								  int repetitionIndex,
								  int currentTop)
	{
		// The base decoration is drawn first and the table's decoration over it; the table helper
		// gets currentTop but not repetitionIndex.
		super.drawRowDecoration(canvas,
								width,
								height,
								skipForFirst,
								repetitionIndex,
								currentTop);

		WDTable.drawRowDecoration(canvas,
									 this.table,
									 width,
									 height,
									 skipForFirst,
									 currentTop,
									 this.paint);
	}

	@Override
	public AbstractRepetitionView createView(Context context,
									   boolean hasIcon)
	{
		// Every row view, whatever hasIcon is, is a HeaderContainerFactory bound to this renderer.
		return new HeaderContainerFactory(this,
									  context);
	}

	@Override
	public void drawOverlay(Canvas canvas,
							int width,
							int height)
	{
		WDTable.drawOverlay(canvas,
							   this.table,
							   width,
							   height,
							   this.paint);
	}

	@Override
	public void release()
	{
		super.release();

		// Cleared only after super.release() has run, so the base teardown can still reach them.
		table = null;
		paint = null;
	}
}

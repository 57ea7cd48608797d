/*
 * Repetition view bound to a table background renderer, which is passed to the superclass with
 * false and also kept so that each createContainer call builds a new TableRowLayout for the given
 * context.
 */
package app.table.cell;

import android.content.Context;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer.AbstractRepetitionView;

public final class HeaderContainerFactory extends AbstractRepetitionView {
    public final TableBackgroundRenderer renderer;

    public HeaderContainerFactory(TableBackgroundRenderer tableBackgroundRenderer, Context context) {
        super(tableBackgroundRenderer, context, false);
        this.renderer = tableBackgroundRenderer;
    }

    @Override
    public ViewGroup createContainer(Context context) {
        TableRowLayout verticalGroup = new TableRowLayout(this.renderer, context);
        return verticalGroup;
    }
}

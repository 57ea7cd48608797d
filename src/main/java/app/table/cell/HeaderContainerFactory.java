package app.table.cell;

import android.content.Context;
import android.view.ViewGroup;

import app.runtime.android.ui.widget.layout.AttributeBinding;

public final class HeaderContainerFactory extends AttributeBinding {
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

// Plain stand-in for joanzapata's PDFView (a PDF renderer no registry serves): it renders no
// pages; once loaded it shows the file's name, so the screen tells which document was opened.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private File file;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (file != null) {
            canvas.drawText(file.getName(), getPaddingLeft() + 16, getPaddingTop() + 48, paint);
        }
    }

    /**
     * Only load is offered, while the library's Configurator also takes pages, a default page and
     * listeners before load.
     */
    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public void load() {
            PDFView.this.file = file;
            invalidate();
        }
    }
}

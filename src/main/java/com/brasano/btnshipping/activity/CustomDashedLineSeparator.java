package com.brasano.btnshipping.activity;

import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.draw.DottedLineSeparator;

/**
 * Line separator drawn as dashes instead of dots: each dash is dash units long and followed by a
 * gap of gap units. GenerateWOPdf draws the dashed rule of the reject label with it.
 */
public class CustomDashedLineSeparator extends DottedLineSeparator {

    protected float dash = 5;

    public void setDash(float dash) {
        this.dash = dash;
    }

    @Override
    public void draw(PdfContentByte canvas, float llx, float lly, float urx, float ury, float y) {
        canvas.saveState();
        canvas.setLineWidth(lineWidth);
        // Pattern: dash on, gap off, starting half a dash in.
        canvas.setLineDash(dash, gap, dash / 2);
        drawLine(canvas, llx, urx, y);
        canvas.restoreState();
    }
}

package com.brasano.btnshipping.components.zxing.integrator;

/**
 * What IntentIntegrator.parseActivityResult makes of a capture result: the barcode's text and
 * the name of its format, both null when the scan was cancelled.
 */
public final class IntentResult {

    private final String contents;
    private final String formatName;

    /**
     * Package-private: only the integrator package creates results, and everything else only reads
     * them.
     */
    IntentResult(String contents, String formatName) {
        this.contents = contents;
        this.formatName = formatName;
    }

    public String getContents() {
        return contents;
    }

    public String getFormatName() {
        return formatName;
    }
}

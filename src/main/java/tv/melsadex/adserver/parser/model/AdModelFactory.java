package tv.melsadex.adserver.parser.model;

import org.w3c.dom.Document;

/** Builds the model of one ad format from its document and validates it. */
public abstract class AdModelFactory {
    protected final MediaFilePicker mediaFilePicker;

    public AdModelFactory(MediaFilePicker mediaFilePicker) {
        this.mediaFilePicker = mediaFilePicker;
    }

    public abstract AdModel createModel(Document doc);

    public abstract boolean validate(AdModel model, MediaFilePicker mediaFilePicker);

    /** The model of the document, or null when it does not validate. */
    public AdModel parse(Document doc) {
        AdModel model = createModel(doc);
        return validate(model, mediaFilePicker) ? model : null;
    }
}

/*
 * Builds DisplayModel instances from parsed documents and passes them to
 * DisplayModelPostValidator, which accepts a model only when it has media files and the picker
 * selects one.
 */
package tv.melsadex.adserver.parser.display;

import org.w3c.dom.Document;

import tv.melsadex.adserver.parser.model.AdModel;
import tv.melsadex.adserver.parser.model.AdModelFactory;
import tv.melsadex.adserver.parser.model.MediaFilePicker;

/**
 * Factory method to create a Display model and validate it
 */
public class DisplayModelFactory extends AdModelFactory {

    public DisplayModelFactory(MediaFilePicker mediaFilePicker) {
        super(mediaFilePicker);
    }

    @Override
    public AdModel createModel(Document doc) {
        return new DisplayModel(doc);
    }

    @Override
    public boolean validate(AdModel model, MediaFilePicker mediaFilePicker) {
        // The picker argument is the one passed to this call, not necessarily the one given to the
        // constructor.
        return DisplayModelPostValidator.validateAndSelect(model, mediaFilePicker);
    }
}

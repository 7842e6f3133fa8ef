/*
 * Turns a `ProgramDetails` into a `MainDetailsBean` by copying its title, poster and code once, at
 * construction. It reports the program model type and has no Disqus id.
 */
package com.galbelix.androidsdk.model.program;

import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;

public class VideoProgram extends MainDetailsBean implements Serializable {

    public static final long serialVersionUID = 2295069882874134089L;

    public String title;

    public Poster poster;

    /**
     * `program` must be non-null. Later changes to it are not seen here, because the values are
     * copied rather than read through.
     */
    public VideoProgram(ProgramDetails program) {
        this.title = program.getTitle();
        this.poster = program.getPoster();
        this.code = program.getCode();
    }

    @Override
    public String getCode() {
        return code;
    }

    /**
     * Always null: a video program has no discussion id.
     */
    @Override
    public String getDisqusId() {
        return null;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.program;
    }

    @Override
    public Poster getPoster() {
        return poster;
    }

    @Override
    public String getTitle() {
        return title;
    }

}

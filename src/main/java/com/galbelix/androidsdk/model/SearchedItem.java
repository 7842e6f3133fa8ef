/*
 * Adapts a bean into a searchable entry holding an id, a display name and a model type. The
 * constructor picks the name by casting the bean to the class that matches its model type.
 * getTitle and getTitle2 both return that name, and no poster is offered.
 */
package com.galbelix.androidsdk.model;

import android.util.Log;

import com.galbelix.androidsdk.interfaces.Searchable;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.utils.MetaModel;

public class SearchedItem implements Searchable {

    public String name;
    public String id;
    public MetaModel.MODEL_TYPE modelType;

    /**
     * Builds an entry with only an id; name and modelType stay null.
     */
    public SearchedItem(String id) {
        this.id = id;
    }

    public SearchedItem(MainBean bean) {
        this.id = bean.getId();
        // Auto-complete items are checked before the switch, so their own title is used whatever
        // model type they report.
        if (bean instanceof AutoCompleteItem) {
            name = ((AutoCompleteItem) bean).getTitle();
        } else {
            switch (bean.getModelType()) {
                case movie:
                    name = ((Movie) bean).getTitle();
                    break;
                case media:
                    name = ((Media) bean).getDescription();
                    break;
                case person:
                    // A person bean may be a PersonFull or a Person, so the exact class is tested
                    // before casting.
                    if (bean instanceof PersonFull) {
                        name = ((PersonFull) bean).getTitle();
                    } else {
                        name = ((Person) bean).getTitle();
                    }
                    break;
                case theater:
                    name = ((Theater) bean).getName();
                    break;
                case tvserie:
                    name = ((Series) bean).getTitle();
                    break;
                case news:
                    name = ((News) bean).getTitle();
                    break;
                default:
                    // Any other model type is only logged and name stays null; modelType is still
                    // set after the switch.
                    Log.i("INFO", "model type unknown : " + bean.getModelType());
                    break;
            }
        }
        modelType = bean.getModelType();
    }

    @Override
    public String getBeanCode() {
        // The bean code is the same value as the id.
        return getId();
    }

    public String getId() {
        return id;
    }

    /**
     * By default a real searched item implies that it comes from the separated history
     */
    @Override
    public boolean isFromHistoric() {
        return true;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return modelType;
    }

    @Override
    public String getPoster() {
        return null;
    }

    @Override
    public String getTitle() {
        return this.getTitle2();
    }

    @Override
    public String getTitle2() {
        return this.name;
    }

}

/*
 * Compact item received inside a result's targets. `toSocialBean` turns it into the full model
 * bean chosen by its `type` string: person, movie, theater, series, season, episode or program.
 * Only the id, the picture (wrapped in a `Poster`) and `label` carry over, plus parent key and
 * number fields for seasons and episodes. `MetaMACObjectList.Deserializer` calls `toSocialBean`
 * for every mini-bean entry.
 */
package com.galbelix.androidsdk.model.my;

import com.galbelix.androidsdk.model.Person;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.program.ProgramDetails;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.series.SeriesDetails;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.utils.MetaModel;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class MacMiniBean implements Serializable {
    public final static Type typeToken = new TypeToken<MacMiniBean>(){}.getType();

    public String label;
    public String type;
    public String id;
    public String picture;
    public String url;
    public String parentEntityKey;
    public int seasonNumber;
    public int episodeNumber;

    public MacMiniBean(){

    }

    public MetaModel.MODEL_TYPE getModelType(){
        return MetaModel.MODEL_TYPE.miniBean;
    }

    public SocialBean toSocialBean() {

        // The `type` string is mapped to a model type and selects which bean is built.
        MetaModel.MODEL_TYPE enumValue = MetaModel.getTypeFromString(type);

        switch (enumValue) {

            case person:
                Person person = new Person();
                person.setId(id);
                person.setPoster(new Poster(picture));
                person.setName(label);
                return person;

            case movie:
                Movie movie = new Movie();
                movie.setTitle(label);
                movie.setPoster(new Poster(picture));
                movie.setId(id);
                return movie;


            case theater:
                Theater theater = new Theater();
                theater.setName(label);
                theater.setPicture(new Poster(picture));
                theater.setId(id);
                return theater;

            case tvserie:
                Series series = new Series();
                series.setId(id);
                series.setTitle(label);
                series.setPoster(new Poster(picture));
                return series;

            case season:
                Season season = new Season();
                season.setId(id);
                // For a season, `label` becomes the title of a new parent Series rather than the
                // season's own title.
                season.setParentSeries(new Series(label));
                season.setPicture(new Poster(picture));
                // The parent key is kept so that `ClientResult.toFeedGeneric` can later replace
                // the placeholder parent with the real series bean from its target map.
                season.setParentEntityKey(parentEntityKey);
                season.setSeasonNumber(seasonNumber);
                return season;

            case episode:
                Episode episode = new Episode();
                episode.setId(id);
                // For an episode, the label is wrapped twice, as a Series inside a
                // `SeriesDetails`. The parent key is also kept so `ClientResult` can attach the
                // real season.
                episode.setParentSeries(new SeriesDetails(new Series(label)));
                episode.setPoster(new Poster(picture));
                episode.setParentEntityKey(parentEntityKey);
                episode.setEpisodeNumber(episodeNumber);
                return episode;

            case program:
                ProgramDetails program = new ProgramDetails();
                program.setId(id);
                program.setPoster(new Poster(picture));
                program.setTitle(label);
                return program;

            // Types without a case here give null.
            default:
                return null;

        }
    }


}

package request;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import request.fragment.*;
import request.type.*;

public final class EpisodeQuery implements Query<EpisodeQuery.Data, EpisodeQuery.Data, EpisodeQuery.Variables> {
  public static final String OPERATION_ID = "dba45d498789cd0c9d2a83bdb5c3f4c94e8731664f1b2b781d1ce88ebf718261";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query Episode($id: String) {\n"
        + "  episode(id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    internalId\n"
        + "    title\n"
        + "    cast {\n"
        + "      totalCount\n"
        + "      pageInfo {\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        node {\n"
        + "          role\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    countries {\n"
        + "      localizedName\n"
        + "      name\n"
        + "      alpha2\n"
        + "      alpha3\n"
        + "    }\n"
        + "    credits {\n"
        + "      totalCount\n"
        + "      pageInfo {\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        node {\n"
        + "          __typename\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    DVDProducts {\n"
        + "      totalCount\n"
        + "      pageInfo {\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        node {\n"
        + "          id\n"
        + "          internalId\n"
        + "          __typename\n"
        + "          content\n"
        + "          definition\n"
        + "          name\n"
        + "          releasedAt\n"
        + "          type\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    editorialReviews {\n"
        + "      rating\n"
        + "      body\n"
        + "    }\n"
        + "    genres\n"
        + "    imagesCount\n"
        + "    languages\n"
        + "    newsCount\n"
        + "    prices {\n"
        + "      totalCount\n"
        + "      pageInfo {\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        node {\n"
        + "          __typename\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    relatedTags {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "      name\n"
        + "      scope\n"
        + "    }\n"
        + "    releases {\n"
        + "      name\n"
        + "    }\n"
        + "    selection {\n"
        + "      totalCount\n"
        + "      pageInfo {\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        node {\n"
        + "          hasWon\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    selectionsCount {\n"
        + "      totalCount\n"
        + "      pageInfo {\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        node {\n"
        + "          hasWon\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    stats {\n"
        + "      wantToSeeCount\n"
        + "    }\n"
        + "    status\n"
        + "    svodReleases {\n"
        + "      name\n"
        + "    }\n"
        + "    synopsis_json {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "    }\n"
        + "    synopsisLong\n"
        + "    tags {\n"
        + "      totalCount\n"
        + "      pageInfo {\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        node {\n"
        + "          __typename\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    triviasCount {\n"
        + "      totalCount\n"
        + "      pageInfo {\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        node {\n"
        + "          title\n"
        + "          body\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    universe\n"
        + "    userAffinity {\n"
        + "      affinityScore\n"
        + "      reason\n"
        + "    }\n"
        + "    videosCount\n"
        + "    VODProducts {\n"
        + "      totalCount\n"
        + "      pageInfo {\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        node {\n"
        + "          id\n"
        + "          internalId\n"
        + "          __typename\n"
        + "          content\n"
        + "          definition\n"
        + "          name\n"
        + "          releasedAt\n"
        + "          type\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    number\n"
        + "    season {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "      genres\n"
        + "      imagesCount\n"
        + "      languages\n"
        + "      newsCount\n"
        + "      status\n"
        + "      synopsisLong\n"
        + "      universe\n"
        + "      videosCount\n"
        + "      number\n"
        + "    }\n"
        + "    directors {\n"
        + "      totalCount\n"
        + "      pageInfo {\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        node {\n"
        + "          __typename\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    screenwriters {\n"
        + "      totalCount\n"
        + "      pageInfo {\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        node {\n"
        + "          __typename\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    images {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "      position\n"
        + "      url\n"
        + "      description\n"
        + "      imageText\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "Episode"; } };
  private final EpisodeQuery.Variables variables;
  public EpisodeQuery(@NotNull Input<String> id) {
    Utils.checkNotNull(id, "id == null");
    this.variables = new EpisodeQuery.Variables(id);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public EpisodeQuery.Data wrapData(EpisodeQuery.Data data) { return data; }
  @Override public EpisodeQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<EpisodeQuery.Data> responseFieldMapper() { return new EpisodeQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<EpisodeQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<EpisodeQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<EpisodeQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<EpisodeQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> id = Input.absent();
    Builder() {}
    public Builder id(@Nullable String id) { this.id = Input.fromNullable(id); return this; }
    public Builder idInput(@NotNull Input<String> id) { this.id = Utils.checkNotNull(id, "id == null"); return this; }
    public EpisodeQuery build() {
      return new EpisodeQuery(id);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<String> id) {
      this.id = id;
      if (id.defined) { this.valueMap.put("id", id.value); }
    }
    public Input<String> id() { return id; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) { writer.writeString("id", id.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("episode", "episode", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final Episode episode;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(Episode episode) {
      this.episode = episode;
    }
    public Episode episode() { return this.episode; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], episode != null ? episode.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "episode=" + episode + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.episode == null ? that.episode == null : this.episode.equals(that.episode)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (episode == null) ? 0 : episode.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Episode.Mapper episodeFieldMapper = new Episode.Mapper();
      @Override public Data map(ResponseReader reader) {
        final Episode episode = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Episode>() { @Override public Episode read(ResponseReader reader) { return episodeFieldMapper.map(reader); } });
        return new Data(episode);
      }
    }
  }
  public static class Episode {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("cast", "cast", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("countries", "countries", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("credits", "credits", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("DVDProducts", "DVDProducts", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("editorialReviews", "editorialReviews", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("genres", "genres", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("imagesCount", "imagesCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("languages", "languages", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("newsCount", "newsCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("prices", "prices", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedTags", "relatedTags", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("releases", "releases", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("selection", "selection", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("selectionsCount", "selectionsCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("stats", "stats", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("svodReleases", "svodReleases", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("synopsis_json", "synopsis_json", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("synopsisLong", "synopsisLong", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("triviasCount", "triviasCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("universe", "universe", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("userAffinity", "userAffinity", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("videosCount", "videosCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("VODProducts", "VODProducts", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("number", "number", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("season", "season", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("directors", "directors", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("screenwriters", "screenwriters", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("images", "images", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final Integer internalId;
    @Nullable final Cast cast;
    @Nullable final List<Country> countries;
    @Nullable final Credits credits;
    @Nullable final DVDProducts DVDProducts;
    @Nullable final List<EditorialReview> editorialReviews;
    @Nullable final List<String> genres;
    @Nullable final Integer imagesCount;
    @Nullable final List<String> languages;
    @Nullable final Integer newsCount;
    @Nullable final Prices prices;
    @Nullable final List<RelatedTag> relatedTags;
    @Nullable final List<Release> releases;
    @Nullable final Selection selection;
    @Nullable final SelectionsCount selectionsCount;
    @Nullable final Stats stats;
    @Nullable final String status;
    @Nullable final SvodReleases svodReleases;
    @Nullable final Synopsis_json synopsis_json;
    @Nullable final String synopsisLong;
    @Nullable final Tags tags;
    @Nullable final TriviasCount triviasCount;
    @Nullable final String universe;
    @Nullable final UserAffinity userAffinity;
    @Nullable final Integer videosCount;
    @Nullable final VODProducts VODProducts;
    @Nullable final Integer number;
    @Nullable final Season season;
    @Nullable final Directors directors;
    @Nullable final Screenwriters screenwriters;
    @Nullable final List<Image> images;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Episode(String __typename, String id, Integer internalId, Cast cast, List<Country> countries, Credits credits, DVDProducts DVDProducts, List<EditorialReview> editorialReviews, List<String> genres, Integer imagesCount, List<String> languages, Integer newsCount, Prices prices, List<RelatedTag> relatedTags, List<Release> releases, Selection selection, SelectionsCount selectionsCount, Stats stats, String status, SvodReleases svodReleases, Synopsis_json synopsis_json, String synopsisLong, Tags tags, TriviasCount triviasCount, String universe, UserAffinity userAffinity, Integer videosCount, VODProducts VODProducts, Integer number, Season season, Directors directors, Screenwriters screenwriters, List<Image> images) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.internalId = internalId;
      this.cast = cast;
      this.countries = countries;
      this.credits = credits;
      this.DVDProducts = DVDProducts;
      this.editorialReviews = editorialReviews;
      this.genres = genres;
      this.imagesCount = imagesCount;
      this.languages = languages;
      this.newsCount = newsCount;
      this.prices = prices;
      this.relatedTags = relatedTags;
      this.releases = releases;
      this.selection = selection;
      this.selectionsCount = selectionsCount;
      this.stats = stats;
      this.status = status;
      this.svodReleases = svodReleases;
      this.synopsis_json = synopsis_json;
      this.synopsisLong = synopsisLong;
      this.tags = tags;
      this.triviasCount = triviasCount;
      this.universe = universe;
      this.userAffinity = userAffinity;
      this.videosCount = videosCount;
      this.VODProducts = VODProducts;
      this.number = number;
      this.season = season;
      this.directors = directors;
      this.screenwriters = screenwriters;
      this.images = images;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public Cast cast() { return this.cast; }
    public List<Country> countries() { return this.countries; }
    public Credits credits() { return this.credits; }
    public DVDProducts DVDProducts() { return this.DVDProducts; }
    public List<EditorialReview> editorialReviews() { return this.editorialReviews; }
    public List<String> genres() { return this.genres; }
    public Integer imagesCount() { return this.imagesCount; }
    public List<String> languages() { return this.languages; }
    public Integer newsCount() { return this.newsCount; }
    public Prices prices() { return this.prices; }
    public List<RelatedTag> relatedTags() { return this.relatedTags; }
    public List<Release> releases() { return this.releases; }
    public Selection selection() { return this.selection; }
    public SelectionsCount selectionsCount() { return this.selectionsCount; }
    public Stats stats() { return this.stats; }
    public String status() { return this.status; }
    public SvodReleases svodReleases() { return this.svodReleases; }
    public Synopsis_json synopsis_json() { return this.synopsis_json; }
    public String synopsisLong() { return this.synopsisLong; }
    public Tags tags() { return this.tags; }
    public TriviasCount triviasCount() { return this.triviasCount; }
    public String universe() { return this.universe; }
    public UserAffinity userAffinity() { return this.userAffinity; }
    public Integer videosCount() { return this.videosCount; }
    public VODProducts VODProducts() { return this.VODProducts; }
    public Integer number() { return this.number; }
    public Season season() { return this.season; }
    public Directors directors() { return this.directors; }
    public Screenwriters screenwriters() { return this.screenwriters; }
    public List<Image> images() { return this.images; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], internalId);
        writer.writeObject($responseFields[3], cast != null ? cast.marshaller() : null);
        writer.writeList($responseFields[4], countries, new ResponseWriter.ListWriter<Country>() { @Override public void write(List<? extends Country> items, ResponseWriter.ListItemWriter listItemWriter) { for (Country item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeObject($responseFields[5], credits != null ? credits.marshaller() : null);
        writer.writeObject($responseFields[6], DVDProducts != null ? DVDProducts.marshaller() : null);
        writer.writeList($responseFields[7], editorialReviews, new ResponseWriter.ListWriter<EditorialReview>() { @Override public void write(List<? extends EditorialReview> items, ResponseWriter.ListItemWriter listItemWriter) { for (EditorialReview item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeList($responseFields[8], genres, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeInt($responseFields[9], imagesCount);
        writer.writeList($responseFields[10], languages, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeInt($responseFields[11], newsCount);
        writer.writeObject($responseFields[12], prices != null ? prices.marshaller() : null);
        writer.writeList($responseFields[13], relatedTags, new ResponseWriter.ListWriter<RelatedTag>() { @Override public void write(List<? extends RelatedTag> items, ResponseWriter.ListItemWriter listItemWriter) { for (RelatedTag item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeList($responseFields[14], releases, new ResponseWriter.ListWriter<Release>() { @Override public void write(List<? extends Release> items, ResponseWriter.ListItemWriter listItemWriter) { for (Release item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeObject($responseFields[15], selection != null ? selection.marshaller() : null);
        writer.writeObject($responseFields[16], selectionsCount != null ? selectionsCount.marshaller() : null);
        writer.writeObject($responseFields[17], stats != null ? stats.marshaller() : null);
        writer.writeString($responseFields[18], status);
        writer.writeObject($responseFields[19], svodReleases != null ? svodReleases.marshaller() : null);
        writer.writeObject($responseFields[20], synopsis_json != null ? synopsis_json.marshaller() : null);
        writer.writeString($responseFields[21], synopsisLong);
        writer.writeObject($responseFields[22], tags != null ? tags.marshaller() : null);
        writer.writeObject($responseFields[23], triviasCount != null ? triviasCount.marshaller() : null);
        writer.writeString($responseFields[24], universe);
        writer.writeObject($responseFields[25], userAffinity != null ? userAffinity.marshaller() : null);
        writer.writeInt($responseFields[26], videosCount);
        writer.writeObject($responseFields[27], VODProducts != null ? VODProducts.marshaller() : null);
        writer.writeInt($responseFields[28], number);
        writer.writeObject($responseFields[29], season != null ? season.marshaller() : null);
        writer.writeObject($responseFields[30], directors != null ? directors.marshaller() : null);
        writer.writeObject($responseFields[31], screenwriters != null ? screenwriters.marshaller() : null);
        writer.writeList($responseFields[32], images, new ResponseWriter.ListWriter<Image>() { @Override public void write(List<? extends Image> items, ResponseWriter.ListItemWriter listItemWriter) { for (Image item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Episode{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", cast=" + cast + ", countries=" + countries + ", credits=" + credits + ", DVDProducts=" + DVDProducts + ", editorialReviews=" + editorialReviews + ", genres=" + genres + ", imagesCount=" + imagesCount + ", languages=" + languages + ", newsCount=" + newsCount + ", prices=" + prices + ", relatedTags=" + relatedTags + ", releases=" + releases + ", selection=" + selection + ", selectionsCount=" + selectionsCount + ", stats=" + stats + ", status=" + status + ", svodReleases=" + svodReleases + ", synopsis_json=" + synopsis_json + ", synopsisLong=" + synopsisLong + ", tags=" + tags + ", triviasCount=" + triviasCount + ", universe=" + universe + ", userAffinity=" + userAffinity + ", videosCount=" + videosCount + ", VODProducts=" + VODProducts + ", number=" + number + ", season=" + season + ", directors=" + directors + ", screenwriters=" + screenwriters + ", images=" + images + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Episode) { Episode that = (Episode) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.cast == null ? that.cast == null : this.cast.equals(that.cast)) && (this.countries == null ? that.countries == null : this.countries.equals(that.countries)) && (this.credits == null ? that.credits == null : this.credits.equals(that.credits)) && (this.DVDProducts == null ? that.DVDProducts == null : this.DVDProducts.equals(that.DVDProducts)) && (this.editorialReviews == null ? that.editorialReviews == null : this.editorialReviews.equals(that.editorialReviews)) && (this.genres == null ? that.genres == null : this.genres.equals(that.genres)) && (this.imagesCount == null ? that.imagesCount == null : this.imagesCount.equals(that.imagesCount)) && (this.languages == null ? that.languages == null : this.languages.equals(that.languages)) && (this.newsCount == null ? that.newsCount == null : this.newsCount.equals(that.newsCount)) && (this.prices == null ? that.prices == null : this.prices.equals(that.prices)) && (this.relatedTags == null ? that.relatedTags == null : this.relatedTags.equals(that.relatedTags)) && (this.releases == null ? that.releases == null : this.releases.equals(that.releases)) && (this.selection == null ? that.selection == null : this.selection.equals(that.selection)) && (this.selectionsCount == null ? that.selectionsCount == null : this.selectionsCount.equals(that.selectionsCount)) && (this.stats == null ? that.stats == null : this.stats.equals(that.stats)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.svodReleases == null ? that.svodReleases == null : this.svodReleases.equals(that.svodReleases)) && (this.synopsis_json == null ? that.synopsis_json == null : this.synopsis_json.equals(that.synopsis_json)) && (this.synopsisLong == null ? that.synopsisLong == null : this.synopsisLong.equals(that.synopsisLong)) && (this.tags == null ? that.tags == null : this.tags.equals(that.tags)) && (this.triviasCount == null ? that.triviasCount == null : this.triviasCount.equals(that.triviasCount)) && (this.universe == null ? that.universe == null : this.universe.equals(that.universe)) && (this.userAffinity == null ? that.userAffinity == null : this.userAffinity.equals(that.userAffinity)) && (this.videosCount == null ? that.videosCount == null : this.videosCount.equals(that.videosCount)) && (this.VODProducts == null ? that.VODProducts == null : this.VODProducts.equals(that.VODProducts)) && (this.number == null ? that.number == null : this.number.equals(that.number)) && (this.season == null ? that.season == null : this.season.equals(that.season)) && (this.directors == null ? that.directors == null : this.directors.equals(that.directors)) && (this.screenwriters == null ? that.screenwriters == null : this.screenwriters.equals(that.screenwriters)) && (this.images == null ? that.images == null : this.images.equals(that.images)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= (cast == null) ? 0 : cast.hashCode();
        h *= 1000003; h ^= (countries == null) ? 0 : countries.hashCode();
        h *= 1000003; h ^= (credits == null) ? 0 : credits.hashCode();
        h *= 1000003; h ^= (DVDProducts == null) ? 0 : DVDProducts.hashCode();
        h *= 1000003; h ^= (editorialReviews == null) ? 0 : editorialReviews.hashCode();
        h *= 1000003; h ^= (genres == null) ? 0 : genres.hashCode();
        h *= 1000003; h ^= (imagesCount == null) ? 0 : imagesCount.hashCode();
        h *= 1000003; h ^= (languages == null) ? 0 : languages.hashCode();
        h *= 1000003; h ^= (newsCount == null) ? 0 : newsCount.hashCode();
        h *= 1000003; h ^= (prices == null) ? 0 : prices.hashCode();
        h *= 1000003; h ^= (relatedTags == null) ? 0 : relatedTags.hashCode();
        h *= 1000003; h ^= (releases == null) ? 0 : releases.hashCode();
        h *= 1000003; h ^= (selection == null) ? 0 : selection.hashCode();
        h *= 1000003; h ^= (selectionsCount == null) ? 0 : selectionsCount.hashCode();
        h *= 1000003; h ^= (stats == null) ? 0 : stats.hashCode();
        h *= 1000003; h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003; h ^= (svodReleases == null) ? 0 : svodReleases.hashCode();
        h *= 1000003; h ^= (synopsis_json == null) ? 0 : synopsis_json.hashCode();
        h *= 1000003; h ^= (synopsisLong == null) ? 0 : synopsisLong.hashCode();
        h *= 1000003; h ^= (tags == null) ? 0 : tags.hashCode();
        h *= 1000003; h ^= (triviasCount == null) ? 0 : triviasCount.hashCode();
        h *= 1000003; h ^= (universe == null) ? 0 : universe.hashCode();
        h *= 1000003; h ^= (userAffinity == null) ? 0 : userAffinity.hashCode();
        h *= 1000003; h ^= (videosCount == null) ? 0 : videosCount.hashCode();
        h *= 1000003; h ^= (VODProducts == null) ? 0 : VODProducts.hashCode();
        h *= 1000003; h ^= (number == null) ? 0 : number.hashCode();
        h *= 1000003; h ^= (season == null) ? 0 : season.hashCode();
        h *= 1000003; h ^= (directors == null) ? 0 : directors.hashCode();
        h *= 1000003; h ^= (screenwriters == null) ? 0 : screenwriters.hashCode();
        h *= 1000003; h ^= (images == null) ? 0 : images.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Episode> {
      final Cast.Mapper castFieldMapper = new Cast.Mapper();
      final Country.Mapper countriesFieldMapper = new Country.Mapper();
      final Credits.Mapper creditsFieldMapper = new Credits.Mapper();
      final DVDProducts.Mapper DVDProductsFieldMapper = new DVDProducts.Mapper();
      final EditorialReview.Mapper editorialReviewsFieldMapper = new EditorialReview.Mapper();
      final Prices.Mapper pricesFieldMapper = new Prices.Mapper();
      final RelatedTag.Mapper relatedTagsFieldMapper = new RelatedTag.Mapper();
      final Release.Mapper releasesFieldMapper = new Release.Mapper();
      final Selection.Mapper selectionFieldMapper = new Selection.Mapper();
      final SelectionsCount.Mapper selectionsCountFieldMapper = new SelectionsCount.Mapper();
      final Stats.Mapper statsFieldMapper = new Stats.Mapper();
      final SvodReleases.Mapper svodReleasesFieldMapper = new SvodReleases.Mapper();
      final Synopsis_json.Mapper synopsis_jsonFieldMapper = new Synopsis_json.Mapper();
      final Tags.Mapper tagsFieldMapper = new Tags.Mapper();
      final TriviasCount.Mapper triviasCountFieldMapper = new TriviasCount.Mapper();
      final UserAffinity.Mapper userAffinityFieldMapper = new UserAffinity.Mapper();
      final VODProducts.Mapper VODProductsFieldMapper = new VODProducts.Mapper();
      final Season.Mapper seasonFieldMapper = new Season.Mapper();
      final Directors.Mapper directorsFieldMapper = new Directors.Mapper();
      final Screenwriters.Mapper screenwritersFieldMapper = new Screenwriters.Mapper();
      final Image.Mapper imagesFieldMapper = new Image.Mapper();
      @Override public Episode map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer internalId = reader.readInt($responseFields[2]);
        final Cast cast = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Cast>() { @Override public Cast read(ResponseReader reader) { return castFieldMapper.map(reader); } });
        final List<Country> countries = reader.readList($responseFields[4], new ResponseReader.ListReader<Country>() { @Override public Country read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Country>() { @Override public Country read(ResponseReader reader) { return countriesFieldMapper.map(reader); } }); } });
        final Credits credits = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Credits>() { @Override public Credits read(ResponseReader reader) { return creditsFieldMapper.map(reader); } });
        final DVDProducts DVDProducts = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<DVDProducts>() { @Override public DVDProducts read(ResponseReader reader) { return DVDProductsFieldMapper.map(reader); } });
        final List<EditorialReview> editorialReviews = reader.readList($responseFields[7], new ResponseReader.ListReader<EditorialReview>() { @Override public EditorialReview read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<EditorialReview>() { @Override public EditorialReview read(ResponseReader reader) { return editorialReviewsFieldMapper.map(reader); } }); } });
        final List<String> genres = reader.readList($responseFields[8], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final Integer imagesCount = reader.readInt($responseFields[9]);
        final List<String> languages = reader.readList($responseFields[10], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final Integer newsCount = reader.readInt($responseFields[11]);
        final Prices prices = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Prices>() { @Override public Prices read(ResponseReader reader) { return pricesFieldMapper.map(reader); } });
        final List<RelatedTag> relatedTags = reader.readList($responseFields[13], new ResponseReader.ListReader<RelatedTag>() { @Override public RelatedTag read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedTag>() { @Override public RelatedTag read(ResponseReader reader) { return relatedTagsFieldMapper.map(reader); } }); } });
        final List<Release> releases = reader.readList($responseFields[14], new ResponseReader.ListReader<Release>() { @Override public Release read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Release>() { @Override public Release read(ResponseReader reader) { return releasesFieldMapper.map(reader); } }); } });
        final Selection selection = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Selection>() { @Override public Selection read(ResponseReader reader) { return selectionFieldMapper.map(reader); } });
        final SelectionsCount selectionsCount = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<SelectionsCount>() { @Override public SelectionsCount read(ResponseReader reader) { return selectionsCountFieldMapper.map(reader); } });
        final Stats stats = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<Stats>() { @Override public Stats read(ResponseReader reader) { return statsFieldMapper.map(reader); } });
        final String status = reader.readString($responseFields[18]);
        final SvodReleases svodReleases = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<SvodReleases>() { @Override public SvodReleases read(ResponseReader reader) { return svodReleasesFieldMapper.map(reader); } });
        final Synopsis_json synopsis_json = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<Synopsis_json>() { @Override public Synopsis_json read(ResponseReader reader) { return synopsis_jsonFieldMapper.map(reader); } });
        final String synopsisLong = reader.readString($responseFields[21]);
        final Tags tags = reader.readObject($responseFields[22], new ResponseReader.ObjectReader<Tags>() { @Override public Tags read(ResponseReader reader) { return tagsFieldMapper.map(reader); } });
        final TriviasCount triviasCount = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<TriviasCount>() { @Override public TriviasCount read(ResponseReader reader) { return triviasCountFieldMapper.map(reader); } });
        final String universe = reader.readString($responseFields[24]);
        final UserAffinity userAffinity = reader.readObject($responseFields[25], new ResponseReader.ObjectReader<UserAffinity>() { @Override public UserAffinity read(ResponseReader reader) { return userAffinityFieldMapper.map(reader); } });
        final Integer videosCount = reader.readInt($responseFields[26]);
        final VODProducts VODProducts = reader.readObject($responseFields[27], new ResponseReader.ObjectReader<VODProducts>() { @Override public VODProducts read(ResponseReader reader) { return VODProductsFieldMapper.map(reader); } });
        final Integer number = reader.readInt($responseFields[28]);
        final Season season = reader.readObject($responseFields[29], new ResponseReader.ObjectReader<Season>() { @Override public Season read(ResponseReader reader) { return seasonFieldMapper.map(reader); } });
        final Directors directors = reader.readObject($responseFields[30], new ResponseReader.ObjectReader<Directors>() { @Override public Directors read(ResponseReader reader) { return directorsFieldMapper.map(reader); } });
        final Screenwriters screenwriters = reader.readObject($responseFields[31], new ResponseReader.ObjectReader<Screenwriters>() { @Override public Screenwriters read(ResponseReader reader) { return screenwritersFieldMapper.map(reader); } });
        final List<Image> images = reader.readList($responseFields[32], new ResponseReader.ListReader<Image>() { @Override public Image read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() { @Override public Image read(ResponseReader reader) { return imagesFieldMapper.map(reader); } }); } });
        return new Episode(__typename, id, internalId, cast, countries, credits, DVDProducts, editorialReviews, genres, imagesCount, languages, newsCount, prices, relatedTags, releases, selection, selectionsCount, stats, status, svodReleases, synopsis_json, synopsisLong, tags, triviasCount, universe, userAffinity, videosCount, VODProducts, number, season, directors, screenwriters, images);
      }
    }
  }
  public static class Image {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("imageText", "imageText", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final Integer position;
    @Nullable final String url;
    @Nullable final String description;
    @Nullable final String imageText;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Image(String id, Integer internalId, String __typename, Integer position, String url, String description, String imageText) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.position = position;
      this.url = url;
      this.description = description;
      this.imageText = imageText;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public Integer position() { return this.position; }
    public String url() { return this.url; }
    public String description() { return this.description; }
    public String imageText() { return this.imageText; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeInt($responseFields[3], position);
        writer.writeString($responseFields[4], url);
        writer.writeString($responseFields[5], description);
        writer.writeString($responseFields[6], imageText);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Image{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", position=" + position + ", url=" + url + ", description=" + description + ", imageText=" + imageText + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Image) { Image that = (Image) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.position == null ? that.position == null : this.position.equals(that.position)) && (this.url == null ? that.url == null : this.url.equals(that.url)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.imageText == null ? that.imageText == null : this.imageText.equals(that.imageText)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003; h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003; h ^= (imageText == null) ? 0 : imageText.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override public Image map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final Integer position = reader.readInt($responseFields[3]);
        final String url = reader.readString($responseFields[4]);
        final String description = reader.readString($responseFields[5]);
        final String imageText = reader.readString($responseFields[6]);
        return new Image(id, internalId, __typename, position, url, description, imageText);
      }
    }
  }
  public static class Screenwriters {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo10 pageInfo;
    @Nullable final List<Edge10> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Screenwriters(String __typename, Integer totalCount, PageInfo10 pageInfo, List<Edge10> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo10 pageInfo() { return this.pageInfo; }
    public List<Edge10> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge10>() { @Override public void write(List<? extends Edge10> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge10 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Screenwriters{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Screenwriters) { Screenwriters that = (Screenwriters) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Screenwriters> {
      final PageInfo10.Mapper pageInfoFieldMapper = new PageInfo10.Mapper();
      final Edge10.Mapper edgesFieldMapper = new Edge10.Mapper();
      @Override public Screenwriters map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo10 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo10>() { @Override public PageInfo10 read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge10> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge10>() { @Override public Edge10 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge10>() { @Override public Edge10 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Screenwriters(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge10 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node10 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge10(String __typename, Node10 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node10 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge10{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge10) { Edge10 that = (Edge10) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Edge10> {
      final Node10.Mapper nodeFieldMapper = new Node10.Mapper();
      @Override public Edge10 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node10 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node10>() { @Override public Node10 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge10(__typename, node);
      }
    }
  }
  public static class Node10 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node10(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String __typename() { return this.__typename; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node10{" + "__typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node10) { Node10 that = (Node10) o; return this.__typename.equals(that.__typename); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node10> {
      @Override public Node10 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new Node10(__typename);
      }
    }
  }
  public static class PageInfo10 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo10(String __typename, Boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasNextPage() { return this.hasNextPage; }
    public String endCursor() { return this.endCursor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasNextPage);
        writer.writeString($responseFields[2], endCursor);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PageInfo10{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo10) { PageInfo10 that = (PageInfo10) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003; h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PageInfo10> {
      @Override public PageInfo10 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo10(__typename, hasNextPage, endCursor);
      }
    }
  }
  public static class Directors {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo9 pageInfo;
    @Nullable final List<Edge9> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Directors(String __typename, Integer totalCount, PageInfo9 pageInfo, List<Edge9> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo9 pageInfo() { return this.pageInfo; }
    public List<Edge9> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge9>() { @Override public void write(List<? extends Edge9> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge9 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Directors{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Directors) { Directors that = (Directors) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Directors> {
      final PageInfo9.Mapper pageInfoFieldMapper = new PageInfo9.Mapper();
      final Edge9.Mapper edgesFieldMapper = new Edge9.Mapper();
      @Override public Directors map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo9 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo9>() { @Override public PageInfo9 read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge9> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge9>() { @Override public Edge9 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge9>() { @Override public Edge9 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Directors(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge9 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node9 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge9(String __typename, Node9 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node9 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge9{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge9) { Edge9 that = (Edge9) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Edge9> {
      final Node9.Mapper nodeFieldMapper = new Node9.Mapper();
      @Override public Edge9 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node9 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node9>() { @Override public Node9 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge9(__typename, node);
      }
    }
  }
  public static class Node9 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node9(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String __typename() { return this.__typename; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node9{" + "__typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node9) { Node9 that = (Node9) o; return this.__typename.equals(that.__typename); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node9> {
      @Override public Node9 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new Node9(__typename);
      }
    }
  }
  public static class PageInfo9 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo9(String __typename, Boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasNextPage() { return this.hasNextPage; }
    public String endCursor() { return this.endCursor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasNextPage);
        writer.writeString($responseFields[2], endCursor);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PageInfo9{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo9) { PageInfo9 that = (PageInfo9) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003; h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PageInfo9> {
      @Override public PageInfo9 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo9(__typename, hasNextPage, endCursor);
      }
    }
  }
  public static class Season {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("genres", "genres", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("imagesCount", "imagesCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("languages", "languages", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("newsCount", "newsCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("synopsisLong", "synopsisLong", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("universe", "universe", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("videosCount", "videosCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("number", "number", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final List<String> genres;
    @Nullable final Integer imagesCount;
    @Nullable final List<String> languages;
    @Nullable final Integer newsCount;
    @Nullable final String status;
    @Nullable final String synopsisLong;
    @Nullable final String universe;
    @Nullable final Integer videosCount;
    @Nullable final Integer number;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Season(String id, Integer internalId, String __typename, List<String> genres, Integer imagesCount, List<String> languages, Integer newsCount, String status, String synopsisLong, String universe, Integer videosCount, Integer number) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.genres = genres;
      this.imagesCount = imagesCount;
      this.languages = languages;
      this.newsCount = newsCount;
      this.status = status;
      this.synopsisLong = synopsisLong;
      this.universe = universe;
      this.videosCount = videosCount;
      this.number = number;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public List<String> genres() { return this.genres; }
    public Integer imagesCount() { return this.imagesCount; }
    public List<String> languages() { return this.languages; }
    public Integer newsCount() { return this.newsCount; }
    public String status() { return this.status; }
    public String synopsisLong() { return this.synopsisLong; }
    public String universe() { return this.universe; }
    public Integer videosCount() { return this.videosCount; }
    public Integer number() { return this.number; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeList($responseFields[3], genres, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeInt($responseFields[4], imagesCount);
        writer.writeList($responseFields[5], languages, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeInt($responseFields[6], newsCount);
        writer.writeString($responseFields[7], status);
        writer.writeString($responseFields[8], synopsisLong);
        writer.writeString($responseFields[9], universe);
        writer.writeInt($responseFields[10], videosCount);
        writer.writeInt($responseFields[11], number);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Season{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", genres=" + genres + ", imagesCount=" + imagesCount + ", languages=" + languages + ", newsCount=" + newsCount + ", status=" + status + ", synopsisLong=" + synopsisLong + ", universe=" + universe + ", videosCount=" + videosCount + ", number=" + number + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Season) { Season that = (Season) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.genres == null ? that.genres == null : this.genres.equals(that.genres)) && (this.imagesCount == null ? that.imagesCount == null : this.imagesCount.equals(that.imagesCount)) && (this.languages == null ? that.languages == null : this.languages.equals(that.languages)) && (this.newsCount == null ? that.newsCount == null : this.newsCount.equals(that.newsCount)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.synopsisLong == null ? that.synopsisLong == null : this.synopsisLong.equals(that.synopsisLong)) && (this.universe == null ? that.universe == null : this.universe.equals(that.universe)) && (this.videosCount == null ? that.videosCount == null : this.videosCount.equals(that.videosCount)) && (this.number == null ? that.number == null : this.number.equals(that.number)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (genres == null) ? 0 : genres.hashCode();
        h *= 1000003; h ^= (imagesCount == null) ? 0 : imagesCount.hashCode();
        h *= 1000003; h ^= (languages == null) ? 0 : languages.hashCode();
        h *= 1000003; h ^= (newsCount == null) ? 0 : newsCount.hashCode();
        h *= 1000003; h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003; h ^= (synopsisLong == null) ? 0 : synopsisLong.hashCode();
        h *= 1000003; h ^= (universe == null) ? 0 : universe.hashCode();
        h *= 1000003; h ^= (videosCount == null) ? 0 : videosCount.hashCode();
        h *= 1000003; h ^= (number == null) ? 0 : number.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Season> {
      @Override public Season map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final List<String> genres = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final Integer imagesCount = reader.readInt($responseFields[4]);
        final List<String> languages = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final Integer newsCount = reader.readInt($responseFields[6]);
        final String status = reader.readString($responseFields[7]);
        final String synopsisLong = reader.readString($responseFields[8]);
        final String universe = reader.readString($responseFields[9]);
        final Integer videosCount = reader.readInt($responseFields[10]);
        final Integer number = reader.readInt($responseFields[11]);
        return new Season(id, internalId, __typename, genres, imagesCount, languages, newsCount, status, synopsisLong, universe, videosCount, number);
      }
    }
  }
  public static class VODProducts {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo8 pageInfo;
    @Nullable final List<Edge8> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public VODProducts(String __typename, Integer totalCount, PageInfo8 pageInfo, List<Edge8> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo8 pageInfo() { return this.pageInfo; }
    public List<Edge8> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge8>() { @Override public void write(List<? extends Edge8> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge8 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "VODProducts{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof VODProducts) { VODProducts that = (VODProducts) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<VODProducts> {
      final PageInfo8.Mapper pageInfoFieldMapper = new PageInfo8.Mapper();
      final Edge8.Mapper edgesFieldMapper = new Edge8.Mapper();
      @Override public VODProducts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo8 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo8>() { @Override public PageInfo8 read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge8> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge8>() { @Override public Edge8 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge8>() { @Override public Edge8 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new VODProducts(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge8 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node8 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge8(String __typename, Node8 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node8 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge8{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge8) { Edge8 that = (Edge8) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Edge8> {
      final Node8.Mapper nodeFieldMapper = new Node8.Mapper();
      @Override public Edge8 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node8 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node8>() { @Override public Node8 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge8(__typename, node);
      }
    }
  }
  public static class Node8 {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("definition", "definition", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("releasedAt", "releasedAt", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final String content;
    @Nullable final String definition;
    @Nullable final String name;
    @Nullable final String releasedAt;
    @Nullable final String type;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node8(String id, Integer internalId, String __typename, String content, String definition, String name, String releasedAt, String type) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.definition = definition;
      this.name = name;
      this.releasedAt = releasedAt;
      this.type = type;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public String content() { return this.content; }
    public String definition() { return this.definition; }
    public String name() { return this.name; }
    public String releasedAt() { return this.releasedAt; }
    public String type() { return this.type; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeString($responseFields[3], content);
        writer.writeString($responseFields[4], definition);
        writer.writeString($responseFields[5], name);
        writer.writeString($responseFields[6], releasedAt);
        writer.writeString($responseFields[7], type);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node8{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", content=" + content + ", definition=" + definition + ", name=" + name + ", releasedAt=" + releasedAt + ", type=" + type + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node8) { Node8 that = (Node8) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.content == null ? that.content == null : this.content.equals(that.content)) && (this.definition == null ? that.definition == null : this.definition.equals(that.definition)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.releasedAt == null ? that.releasedAt == null : this.releasedAt.equals(that.releasedAt)) && (this.type == null ? that.type == null : this.type.equals(that.type)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003; h ^= (definition == null) ? 0 : definition.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (releasedAt == null) ? 0 : releasedAt.hashCode();
        h *= 1000003; h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node8> {
      @Override public Node8 map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final String content = reader.readString($responseFields[3]);
        final String definition = reader.readString($responseFields[4]);
        final String name = reader.readString($responseFields[5]);
        final String releasedAt = reader.readString($responseFields[6]);
        final String type = reader.readString($responseFields[7]);
        return new Node8(id, internalId, __typename, content, definition, name, releasedAt, type);
      }
    }
  }
  public static class PageInfo8 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo8(String __typename, Boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasNextPage() { return this.hasNextPage; }
    public String endCursor() { return this.endCursor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasNextPage);
        writer.writeString($responseFields[2], endCursor);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PageInfo8{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo8) { PageInfo8 that = (PageInfo8) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003; h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PageInfo8> {
      @Override public PageInfo8 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo8(__typename, hasNextPage, endCursor);
      }
    }
  }
  public static class UserAffinity {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("affinityScore", "affinityScore", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("reason", "reason", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Double affinityScore;
    @Nullable final String reason;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public UserAffinity(String __typename, Double affinityScore, String reason) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affinityScore = affinityScore;
      this.reason = reason;
    }
    public String __typename() { return this.__typename; }
    public Double affinityScore() { return this.affinityScore; }
    public String reason() { return this.reason; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeDouble($responseFields[1], affinityScore);
        writer.writeString($responseFields[2], reason);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "UserAffinity{" + "__typename=" + __typename + ", affinityScore=" + affinityScore + ", reason=" + reason + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof UserAffinity) { UserAffinity that = (UserAffinity) o; return this.__typename.equals(that.__typename) && (this.affinityScore == null ? that.affinityScore == null : this.affinityScore.equals(that.affinityScore)) && (this.reason == null ? that.reason == null : this.reason.equals(that.reason)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (affinityScore == null) ? 0 : affinityScore.hashCode();
        h *= 1000003; h ^= (reason == null) ? 0 : reason.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<UserAffinity> {
      @Override public UserAffinity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double affinityScore = reader.readDouble($responseFields[1]);
        final String reason = reader.readString($responseFields[2]);
        return new UserAffinity(__typename, affinityScore, reason);
      }
    }
  }
  public static class TriviasCount {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo7 pageInfo;
    @Nullable final List<Edge7> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public TriviasCount(String __typename, Integer totalCount, PageInfo7 pageInfo, List<Edge7> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo7 pageInfo() { return this.pageInfo; }
    public List<Edge7> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge7>() { @Override public void write(List<? extends Edge7> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge7 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "TriviasCount{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof TriviasCount) { TriviasCount that = (TriviasCount) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<TriviasCount> {
      final PageInfo7.Mapper pageInfoFieldMapper = new PageInfo7.Mapper();
      final Edge7.Mapper edgesFieldMapper = new Edge7.Mapper();
      @Override public TriviasCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo7 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo7>() { @Override public PageInfo7 read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge7> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge7>() { @Override public Edge7 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge7>() { @Override public Edge7 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new TriviasCount(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge7 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node7 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge7(String __typename, Node7 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node7 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge7{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge7) { Edge7 that = (Edge7) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Edge7> {
      final Node7.Mapper nodeFieldMapper = new Node7.Mapper();
      @Override public Edge7 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node7 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node7>() { @Override public Node7 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge7(__typename, node);
      }
    }
  }
  public static class Node7 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("body", "body", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String title;
    @Nullable final Object body;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node7(String __typename, String title, Object body) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.body = body;
    }
    public String __typename() { return this.__typename; }
    public String title() { return this.title; }
    public Object body() { return this.body; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], title);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], body);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node7{" + "__typename=" + __typename + ", title=" + title + ", body=" + body + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node7) { Node7 that = (Node7) o; return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.body == null ? that.body == null : this.body.equals(that.body)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003; h ^= (body == null) ? 0 : body.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node7> {
      @Override public Node7 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final Object body = (Object) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Node7(__typename, title, body);
      }
    }
  }
  public static class PageInfo7 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo7(String __typename, Boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasNextPage() { return this.hasNextPage; }
    public String endCursor() { return this.endCursor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasNextPage);
        writer.writeString($responseFields[2], endCursor);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PageInfo7{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo7) { PageInfo7 that = (PageInfo7) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003; h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PageInfo7> {
      @Override public PageInfo7 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo7(__typename, hasNextPage, endCursor);
      }
    }
  }
  public static class Tags {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo6 pageInfo;
    @Nullable final List<Edge6> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Tags(String __typename, Integer totalCount, PageInfo6 pageInfo, List<Edge6> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo6 pageInfo() { return this.pageInfo; }
    public List<Edge6> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge6>() { @Override public void write(List<? extends Edge6> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge6 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Tags{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Tags) { Tags that = (Tags) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Tags> {
      final PageInfo6.Mapper pageInfoFieldMapper = new PageInfo6.Mapper();
      final Edge6.Mapper edgesFieldMapper = new Edge6.Mapper();
      @Override public Tags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo6 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo6>() { @Override public PageInfo6 read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge6> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge6>() { @Override public Edge6 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge6>() { @Override public Edge6 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Tags(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge6 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node6 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge6(String __typename, Node6 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node6 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge6{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge6) { Edge6 that = (Edge6) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Edge6> {
      final Node6.Mapper nodeFieldMapper = new Node6.Mapper();
      @Override public Edge6 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node6 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node6>() { @Override public Node6 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge6(__typename, node);
      }
    }
  }
  public static class Node6 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node6(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String __typename() { return this.__typename; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node6{" + "__typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node6) { Node6 that = (Node6) o; return this.__typename.equals(that.__typename); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node6> {
      @Override public Node6 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new Node6(__typename);
      }
    }
  }
  public static class PageInfo6 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo6(String __typename, Boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasNextPage() { return this.hasNextPage; }
    public String endCursor() { return this.endCursor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasNextPage);
        writer.writeString($responseFields[2], endCursor);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PageInfo6{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo6) { PageInfo6 that = (PageInfo6) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003; h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PageInfo6> {
      @Override public PageInfo6 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo6(__typename, hasNextPage, endCursor);
      }
    }
  }
  public static class Synopsis_json {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Synopsis_json(String id, Integer internalId, String __typename) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Synopsis_json{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Synopsis_json) { Synopsis_json that = (Synopsis_json) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Synopsis_json> {
      @Override public Synopsis_json map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        return new Synopsis_json(id, internalId, __typename);
      }
    }
  }
  public static class SvodReleases {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String name;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public SvodReleases(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }
    public String __typename() { return this.__typename; }
    public String name() { return this.name; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], name);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "SvodReleases{" + "__typename=" + __typename + ", name=" + name + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof SvodReleases) { SvodReleases that = (SvodReleases) o; return this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<SvodReleases> {
      @Override public SvodReleases map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new SvodReleases(__typename, name);
      }
    }
  }
  public static class Stats {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("wantToSeeCount", "wantToSeeCount", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer wantToSeeCount;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Stats(String __typename, Integer wantToSeeCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.wantToSeeCount = wantToSeeCount;
    }
    public String __typename() { return this.__typename; }
    public Integer wantToSeeCount() { return this.wantToSeeCount; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], wantToSeeCount);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Stats{" + "__typename=" + __typename + ", wantToSeeCount=" + wantToSeeCount + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Stats) { Stats that = (Stats) o; return this.__typename.equals(that.__typename) && (this.wantToSeeCount == null ? that.wantToSeeCount == null : this.wantToSeeCount.equals(that.wantToSeeCount)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (wantToSeeCount == null) ? 0 : wantToSeeCount.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Stats> {
      @Override public Stats map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer wantToSeeCount = reader.readInt($responseFields[1]);
        return new Stats(__typename, wantToSeeCount);
      }
    }
  }
  public static class SelectionsCount {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo5 pageInfo;
    @Nullable final List<Edge5> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public SelectionsCount(String __typename, Integer totalCount, PageInfo5 pageInfo, List<Edge5> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo5 pageInfo() { return this.pageInfo; }
    public List<Edge5> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge5>() { @Override public void write(List<? extends Edge5> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge5 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "SelectionsCount{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof SelectionsCount) { SelectionsCount that = (SelectionsCount) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<SelectionsCount> {
      final PageInfo5.Mapper pageInfoFieldMapper = new PageInfo5.Mapper();
      final Edge5.Mapper edgesFieldMapper = new Edge5.Mapper();
      @Override public SelectionsCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo5 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo5>() { @Override public PageInfo5 read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge5> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge5>() { @Override public Edge5 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge5>() { @Override public Edge5 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new SelectionsCount(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge5 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node5 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge5(String __typename, Node5 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node5 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge5{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge5) { Edge5 that = (Edge5) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Edge5> {
      final Node5.Mapper nodeFieldMapper = new Node5.Mapper();
      @Override public Edge5 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node5 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node5>() { @Override public Node5 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge5(__typename, node);
      }
    }
  }
  public static class Node5 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasWon", "hasWon", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasWon;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node5(String __typename, Boolean hasWon) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasWon = hasWon;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasWon() { return this.hasWon; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasWon);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node5{" + "__typename=" + __typename + ", hasWon=" + hasWon + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node5) { Node5 that = (Node5) o; return this.__typename.equals(that.__typename) && (this.hasWon == null ? that.hasWon == null : this.hasWon.equals(that.hasWon)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasWon == null) ? 0 : hasWon.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node5> {
      @Override public Node5 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasWon = reader.readBoolean($responseFields[1]);
        return new Node5(__typename, hasWon);
      }
    }
  }
  public static class PageInfo5 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo5(String __typename, Boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasNextPage() { return this.hasNextPage; }
    public String endCursor() { return this.endCursor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasNextPage);
        writer.writeString($responseFields[2], endCursor);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PageInfo5{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo5) { PageInfo5 that = (PageInfo5) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003; h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PageInfo5> {
      @Override public PageInfo5 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo5(__typename, hasNextPage, endCursor);
      }
    }
  }
  public static class Selection {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo4 pageInfo;
    @Nullable final List<Edge4> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Selection(String __typename, Integer totalCount, PageInfo4 pageInfo, List<Edge4> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo4 pageInfo() { return this.pageInfo; }
    public List<Edge4> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge4>() { @Override public void write(List<? extends Edge4> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge4 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Selection{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Selection) { Selection that = (Selection) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Selection> {
      final PageInfo4.Mapper pageInfoFieldMapper = new PageInfo4.Mapper();
      final Edge4.Mapper edgesFieldMapper = new Edge4.Mapper();
      @Override public Selection map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo4 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo4>() { @Override public PageInfo4 read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge4> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge4>() { @Override public Edge4 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge4>() { @Override public Edge4 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Selection(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge4 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node4 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge4(String __typename, Node4 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node4 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge4{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge4) { Edge4 that = (Edge4) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Edge4> {
      final Node4.Mapper nodeFieldMapper = new Node4.Mapper();
      @Override public Edge4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node4 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node4>() { @Override public Node4 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge4(__typename, node);
      }
    }
  }
  public static class Node4 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasWon", "hasWon", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasWon;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node4(String __typename, Boolean hasWon) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasWon = hasWon;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasWon() { return this.hasWon; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasWon);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node4{" + "__typename=" + __typename + ", hasWon=" + hasWon + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node4) { Node4 that = (Node4) o; return this.__typename.equals(that.__typename) && (this.hasWon == null ? that.hasWon == null : this.hasWon.equals(that.hasWon)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasWon == null) ? 0 : hasWon.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node4> {
      @Override public Node4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasWon = reader.readBoolean($responseFields[1]);
        return new Node4(__typename, hasWon);
      }
    }
  }
  public static class PageInfo4 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo4(String __typename, Boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasNextPage() { return this.hasNextPage; }
    public String endCursor() { return this.endCursor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasNextPage);
        writer.writeString($responseFields[2], endCursor);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PageInfo4{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo4) { PageInfo4 that = (PageInfo4) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003; h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PageInfo4> {
      @Override public PageInfo4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo4(__typename, hasNextPage, endCursor);
      }
    }
  }
  public static class Release {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String name;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Release(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }
    public String __typename() { return this.__typename; }
    public String name() { return this.name; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], name);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Release{" + "__typename=" + __typename + ", name=" + name + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Release) { Release that = (Release) o; return this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Release> {
      @Override public Release map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Release(__typename, name);
      }
    }
  }
  public static class RelatedTag {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("scope", "scope", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final String name;
    @Nullable final String scope;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public RelatedTag(String id, Integer internalId, String __typename, String name, String scope) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.scope = scope;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public String name() { return this.name; }
    public String scope() { return this.scope; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeString($responseFields[3], name);
        writer.writeString($responseFields[4], scope);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "RelatedTag{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", name=" + name + ", scope=" + scope + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof RelatedTag) { RelatedTag that = (RelatedTag) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.scope == null ? that.scope == null : this.scope.equals(that.scope)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (scope == null) ? 0 : scope.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<RelatedTag> {
      @Override public RelatedTag map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String scope = reader.readString($responseFields[4]);
        return new RelatedTag(id, internalId, __typename, name, scope);
      }
    }
  }
  public static class Prices {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo3 pageInfo;
    @Nullable final List<Edge3> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Prices(String __typename, Integer totalCount, PageInfo3 pageInfo, List<Edge3> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo3 pageInfo() { return this.pageInfo; }
    public List<Edge3> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge3>() { @Override public void write(List<? extends Edge3> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge3 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Prices{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Prices) { Prices that = (Prices) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Prices> {
      final PageInfo3.Mapper pageInfoFieldMapper = new PageInfo3.Mapper();
      final Edge3.Mapper edgesFieldMapper = new Edge3.Mapper();
      @Override public Prices map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo3 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo3>() { @Override public PageInfo3 read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge3> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge3>() { @Override public Edge3 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge3>() { @Override public Edge3 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Prices(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge3 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node3 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge3(String __typename, Node3 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node3 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge3{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge3) { Edge3 that = (Edge3) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Edge3> {
      final Node3.Mapper nodeFieldMapper = new Node3.Mapper();
      @Override public Edge3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node3 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node3>() { @Override public Node3 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge3(__typename, node);
      }
    }
  }
  public static class Node3 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node3(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String __typename() { return this.__typename; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node3{" + "__typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node3) { Node3 that = (Node3) o; return this.__typename.equals(that.__typename); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node3> {
      @Override public Node3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new Node3(__typename);
      }
    }
  }
  public static class PageInfo3 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo3(String __typename, Boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasNextPage() { return this.hasNextPage; }
    public String endCursor() { return this.endCursor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasNextPage);
        writer.writeString($responseFields[2], endCursor);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PageInfo3{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo3) { PageInfo3 that = (PageInfo3) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003; h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PageInfo3> {
      @Override public PageInfo3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo3(__typename, hasNextPage, endCursor);
      }
    }
  }
  public static class EditorialReview {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("rating", "rating", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("body", "body", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Double rating;
    @Nullable final Object body;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public EditorialReview(String __typename, Double rating, Object body) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.rating = rating;
      this.body = body;
    }
    public String __typename() { return this.__typename; }
    public Double rating() { return this.rating; }
    public Object body() { return this.body; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeDouble($responseFields[1], rating);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], body);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "EditorialReview{" + "__typename=" + __typename + ", rating=" + rating + ", body=" + body + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof EditorialReview) { EditorialReview that = (EditorialReview) o; return this.__typename.equals(that.__typename) && (this.rating == null ? that.rating == null : this.rating.equals(that.rating)) && (this.body == null ? that.body == null : this.body.equals(that.body)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (rating == null) ? 0 : rating.hashCode();
        h *= 1000003; h ^= (body == null) ? 0 : body.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<EditorialReview> {
      @Override public EditorialReview map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double rating = reader.readDouble($responseFields[1]);
        final Object body = (Object) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new EditorialReview(__typename, rating, body);
      }
    }
  }
  public static class DVDProducts {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo2 pageInfo;
    @Nullable final List<Edge2> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public DVDProducts(String __typename, Integer totalCount, PageInfo2 pageInfo, List<Edge2> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo2 pageInfo() { return this.pageInfo; }
    public List<Edge2> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge2>() { @Override public void write(List<? extends Edge2> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge2 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "DVDProducts{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof DVDProducts) { DVDProducts that = (DVDProducts) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<DVDProducts> {
      final PageInfo2.Mapper pageInfoFieldMapper = new PageInfo2.Mapper();
      final Edge2.Mapper edgesFieldMapper = new Edge2.Mapper();
      @Override public DVDProducts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo2 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo2>() { @Override public PageInfo2 read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge2> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge2>() { @Override public Edge2 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge2>() { @Override public Edge2 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new DVDProducts(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge2 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node2 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge2(String __typename, Node2 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node2 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge2{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge2) { Edge2 that = (Edge2) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Edge2> {
      final Node2.Mapper nodeFieldMapper = new Node2.Mapper();
      @Override public Edge2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node2 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node2>() { @Override public Node2 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge2(__typename, node);
      }
    }
  }
  public static class Node2 {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("definition", "definition", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("releasedAt", "releasedAt", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final String content;
    @Nullable final String definition;
    @Nullable final String name;
    @Nullable final String releasedAt;
    @Nullable final String type;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node2(String id, Integer internalId, String __typename, String content, String definition, String name, String releasedAt, String type) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.definition = definition;
      this.name = name;
      this.releasedAt = releasedAt;
      this.type = type;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public String content() { return this.content; }
    public String definition() { return this.definition; }
    public String name() { return this.name; }
    public String releasedAt() { return this.releasedAt; }
    public String type() { return this.type; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeString($responseFields[3], content);
        writer.writeString($responseFields[4], definition);
        writer.writeString($responseFields[5], name);
        writer.writeString($responseFields[6], releasedAt);
        writer.writeString($responseFields[7], type);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node2{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", content=" + content + ", definition=" + definition + ", name=" + name + ", releasedAt=" + releasedAt + ", type=" + type + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node2) { Node2 that = (Node2) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.content == null ? that.content == null : this.content.equals(that.content)) && (this.definition == null ? that.definition == null : this.definition.equals(that.definition)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.releasedAt == null ? that.releasedAt == null : this.releasedAt.equals(that.releasedAt)) && (this.type == null ? that.type == null : this.type.equals(that.type)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003; h ^= (definition == null) ? 0 : definition.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (releasedAt == null) ? 0 : releasedAt.hashCode();
        h *= 1000003; h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node2> {
      @Override public Node2 map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final String content = reader.readString($responseFields[3]);
        final String definition = reader.readString($responseFields[4]);
        final String name = reader.readString($responseFields[5]);
        final String releasedAt = reader.readString($responseFields[6]);
        final String type = reader.readString($responseFields[7]);
        return new Node2(id, internalId, __typename, content, definition, name, releasedAt, type);
      }
    }
  }
  public static class PageInfo2 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo2(String __typename, Boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasNextPage() { return this.hasNextPage; }
    public String endCursor() { return this.endCursor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasNextPage);
        writer.writeString($responseFields[2], endCursor);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PageInfo2{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo2) { PageInfo2 that = (PageInfo2) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003; h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PageInfo2> {
      @Override public PageInfo2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo2(__typename, hasNextPage, endCursor);
      }
    }
  }
  public static class Credits {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo1 pageInfo;
    @Nullable final List<Edge1> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Credits(String __typename, Integer totalCount, PageInfo1 pageInfo, List<Edge1> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo1 pageInfo() { return this.pageInfo; }
    public List<Edge1> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge1>() { @Override public void write(List<? extends Edge1> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge1 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Credits{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Credits) { Credits that = (Credits) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Credits> {
      final PageInfo1.Mapper pageInfoFieldMapper = new PageInfo1.Mapper();
      final Edge1.Mapper edgesFieldMapper = new Edge1.Mapper();
      @Override public Credits map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo1 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo1>() { @Override public PageInfo1 read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge1> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge1>() { @Override public Edge1 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge1>() { @Override public Edge1 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Credits(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node1 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge1(String __typename, Node1 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node1 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge1{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge1) { Edge1 that = (Edge1) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Edge1> {
      final Node1.Mapper nodeFieldMapper = new Node1.Mapper();
      @Override public Edge1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node1 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node1>() { @Override public Node1 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge1(__typename, node);
      }
    }
  }
  public static class Node1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node1(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String __typename() { return this.__typename; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node1{" + "__typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node1) { Node1 that = (Node1) o; return this.__typename.equals(that.__typename); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node1> {
      @Override public Node1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new Node1(__typename);
      }
    }
  }
  public static class PageInfo1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo1(String __typename, Boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasNextPage() { return this.hasNextPage; }
    public String endCursor() { return this.endCursor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasNextPage);
        writer.writeString($responseFields[2], endCursor);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PageInfo1{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo1) { PageInfo1 that = (PageInfo1) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003; h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PageInfo1> {
      @Override public PageInfo1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo1(__typename, hasNextPage, endCursor);
      }
    }
  }
  public static class Country {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("localizedName", "localizedName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("alpha2", "alpha2", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("alpha3", "alpha3", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String localizedName;
    @Nullable final String name;
    @Nullable final String alpha2;
    @Nullable final String alpha3;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Country(String __typename, String localizedName, String name, String alpha2, String alpha3) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.localizedName = localizedName;
      this.name = name;
      this.alpha2 = alpha2;
      this.alpha3 = alpha3;
    }
    public String __typename() { return this.__typename; }
    public String localizedName() { return this.localizedName; }
    public String name() { return this.name; }
    public String alpha2() { return this.alpha2; }
    public String alpha3() { return this.alpha3; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], localizedName);
        writer.writeString($responseFields[2], name);
        writer.writeString($responseFields[3], alpha2);
        writer.writeString($responseFields[4], alpha3);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Country{" + "__typename=" + __typename + ", localizedName=" + localizedName + ", name=" + name + ", alpha2=" + alpha2 + ", alpha3=" + alpha3 + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Country) { Country that = (Country) o; return this.__typename.equals(that.__typename) && (this.localizedName == null ? that.localizedName == null : this.localizedName.equals(that.localizedName)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.alpha2 == null ? that.alpha2 == null : this.alpha2.equals(that.alpha2)) && (this.alpha3 == null ? that.alpha3 == null : this.alpha3.equals(that.alpha3)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (localizedName == null) ? 0 : localizedName.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (alpha2 == null) ? 0 : alpha2.hashCode();
        h *= 1000003; h ^= (alpha3 == null) ? 0 : alpha3.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Country> {
      @Override public Country map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String localizedName = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String alpha2 = reader.readString($responseFields[3]);
        final String alpha3 = reader.readString($responseFields[4]);
        return new Country(__typename, localizedName, name, alpha2, alpha3);
      }
    }
  }
  public static class Cast {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo pageInfo;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Cast(String __typename, Integer totalCount, PageInfo pageInfo, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo pageInfo() { return this.pageInfo; }
    public List<Edge> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge>() { @Override public void write(List<? extends Edge> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Cast{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Cast) { Cast that = (Cast) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Cast> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public Cast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() { @Override public PageInfo read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Cast(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge(String __typename, Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge) { Edge that = (Edge) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();
      @Override public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node>() { @Override public Node read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge(__typename, node);
      }
    }
  }
  public static class Node {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("role", "role", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String role;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String __typename, String role) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.role = role;
    }
    public String __typename() { return this.__typename; }
    public String role() { return this.role; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], role);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "__typename=" + __typename + ", role=" + role + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return this.__typename.equals(that.__typename) && (this.role == null ? that.role == null : this.role.equals(that.role)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (role == null) ? 0 : role.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String role = reader.readString($responseFields[1]);
        return new Node(__typename, role);
      }
    }
  }
  public static class PageInfo {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo(String __typename, Boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasNextPage() { return this.hasNextPage; }
    public String endCursor() { return this.endCursor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasNextPage);
        writer.writeString($responseFields[2], endCursor);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PageInfo{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo) { PageInfo that = (PageInfo) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003; h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }
}

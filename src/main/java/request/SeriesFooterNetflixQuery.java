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

public final class SeriesFooterNetflixQuery implements Query<SeriesFooterNetflixQuery.Data, SeriesFooterNetflixQuery.Data, SeriesFooterNetflixQuery.Variables> {
  public static final String OPERATION_ID = "88439bf05710a3a4fbe5700edc8c477a7030133e4d87a29d75b5007c93147bac";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query SeriesFooterNetflix($id: String, $videoCount: Int, $longSynopsis: Boolean, $country: CountryCode, $isLogged: Boolean! = false) {\n"
        + "  series(id: $id) {\n"
        + "    __typename\n"
        + "    ...SeriesFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment SeriesFragment on Series {\n"
        + "  __typename\n"
        + "  id\n"
        + "  internalId\n"
        + "  title\n"
        + "  originalTitle\n"
        + "  status\n"
        + "  releases(country: $country) {\n"
        + "    __typename\n"
        + "    companies(activity: [DISTRIBUTION_COMPANIES]) {\n"
        + "      __typename\n"
        + "      company {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  userAffinity @include(if: $isLogged) {\n"
        + "    __typename\n"
        + "    reason\n"
        + "    affinityScore\n"
        + "  }\n"
        + "  releaseFlags(withChildren: true) {\n"
        + "    __typename\n"
        + "    product {\n"
        + "      __typename\n"
        + "      online {\n"
        + "        __typename\n"
        + "        global\n"
        + "        svod\n"
        + "        vod\n"
        + "      }\n"
        + "      physical {\n"
        + "        __typename\n"
        + "        global\n"
        + "        dvd\n"
        + "        bluray\n"
        + "      }\n"
        + "    }\n"
        + "    ...ReleaseUpcomingFragment\n"
        + "  }\n"
        + "  flags {\n"
        + "    __typename\n"
        + "    hasOnlineRelease\n"
        + "    hasDvdRelease\n"
        + "    hasPhysicalProduct\n"
        + "    hasOnlineProduct\n"
        + "  }\n"
        + "  VODProducts: relatedProducts(type: [VOD, VODEST, VODEST], first: 1) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  DVDProducts: relatedProducts(type: [DVD, BLU_RAY], first: 1) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  synopsis(long: $longSynopsis, strip: true)\n"
        + "  synopsis_json {\n"
        + "    __typename\n"
        + "    body\n"
        + "  }\n"
        + "  originalBroadcast {\n"
        + "    __typename\n"
        + "    channel {\n"
        + "      __typename\n"
        + "      name\n"
        + "      id\n"
        + "    }\n"
        + "    firstAiredDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "    }\n"
        + "  }\n"
        + "  genres\n"
        + "  episodeLength\n"
        + "  poster {\n"
        + "    __typename\n"
        + "    id\n"
        + "    url\n"
        + "  }\n"
        + "  direction: credits(department: DIRECTION) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        position {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "        person {\n"
        + "          __typename\n"
        + "          id\n"
        + "          firstName\n"
        + "          lastName\n"
        + "          picture {\n"
        + "            __typename\n"
        + "            url\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  storyline: credits(department: STORYLINE) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        position {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "        person {\n"
        + "          __typename\n"
        + "          id\n"
        + "          firstName\n"
        + "          lastName\n"
        + "          picture {\n"
        + "            __typename\n"
        + "            url\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  seasons(order: [NUMBER_DESC], first: 20) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        ...SeasonFragmentVeryLight\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  selectionsCount: selection {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "  }\n"
        + "  imagesCount\n"
        + "  videosCount\n"
        + "  newsCount\n"
        + "  triviasCount: trivias {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "  }\n"
        + "  cast(first: 1) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "  }\n"
        + "  stats {\n"
        + "    __typename\n"
        + "    wantToSeeCount\n"
        + "    userRating {\n"
        + "      __typename\n"
        + "      score(base: 5)\n"
        + "    }\n"
        + "    userReview {\n"
        + "      __typename\n"
        + "      count\n"
        + "      distribution\n"
        + "    }\n"
        + "    pressReview {\n"
        + "      __typename\n"
        + "      count\n"
        + "      score(base: 5)\n"
        + "    }\n"
        + "  }\n"
        + "  countries {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    localizedName\n"
        + "  }\n"
        + "  videos(first: $videoCount, order: [LATEST], type: [TRAILER], withChildren: true) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    internalId\n"
        + "    duration\n"
        + "    title\n"
        + "    dailymotion\n"
        + "    files {\n"
        + "      __typename\n"
        + "      url\n"
        + "      quality\n"
        + "    }\n"
        + "    snapshot {\n"
        + "      __typename\n"
        + "      path\n"
        + "      url\n"
        + "    }\n"
        + "    relatedEntities {\n"
        + "      __typename\n"
        + "      ... on Movie {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Series {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Season {\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  relatedTags {\n"
        + "    __typename\n"
        + "    internalId\n"
        + "    name\n"
        + "  }\n"
        + "}\n"
        + "fragment ReleaseUpcomingFragment on ReleaseFlags {\n"
        + "  __typename\n"
        + "  product {\n"
        + "    __typename\n"
        + "    provider {\n"
        + "      __typename\n"
        + "      svod {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "      replay {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  release {\n"
        + "    __typename\n"
        + "    provider {\n"
        + "      __typename\n"
        + "      svod {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "      extra {\n"
        + "        __typename\n"
        + "        svod_originals {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "        svod_exclusive {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "      replay {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  upcoming {\n"
        + "    __typename\n"
        + "    provider {\n"
        + "      __typename\n"
        + "      svod {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "      extra {\n"
        + "        __typename\n"
        + "        svod_originals {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "        svod_exclusive {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "      replay {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment SeasonFragmentVeryLight on Season {\n"
        + "  __typename\n"
        + "  id\n"
        + "  number\n"
        + "  status\n"
        + "  startsAtPartial {\n"
        + "    __typename\n"
        + "    date\n"
        + "  }\n"
        + "  endsAtPartial {\n"
        + "    __typename\n"
        + "    date\n"
        + "  }\n"
        + "  cast(first: 3) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        actor {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  videos(order: [LATEST], type: [TRAILER, TEASER]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    type\n"
        + "    files {\n"
        + "      __typename\n"
        + "      url\n"
        + "      quality\n"
        + "    }\n"
        + "    snapshot {\n"
        + "      __typename\n"
        + "      path\n"
        + "      url\n"
        + "    }\n"
        + "    relatedEntities {\n"
        + "      __typename\n"
        + "      ... on Movie {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Series {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Season {\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "SeriesFooterNetflix"; } };
  private final SeriesFooterNetflixQuery.Variables variables;
  public SeriesFooterNetflixQuery(@NotNull Input<String> id, @NotNull Input<Integer> videoCount, @NotNull Input<Boolean> longSynopsis, @NotNull Input<CountryCode> country, @NotNull Input<Boolean> isLogged) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(videoCount, "videoCount == null");
    Utils.checkNotNull(longSynopsis, "longSynopsis == null");
    Utils.checkNotNull(country, "country == null");
    Utils.checkNotNull(isLogged, "isLogged == null");
    this.variables = new SeriesFooterNetflixQuery.Variables(id, videoCount, longSynopsis, country, isLogged);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public SeriesFooterNetflixQuery.Data wrapData(SeriesFooterNetflixQuery.Data data) { return data; }
  @Override public SeriesFooterNetflixQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<SeriesFooterNetflixQuery.Data> responseFieldMapper() { return new SeriesFooterNetflixQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<SeriesFooterNetflixQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<SeriesFooterNetflixQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<SeriesFooterNetflixQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<SeriesFooterNetflixQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> id = Input.absent();
    private Input<Integer> videoCount = Input.absent();
    private Input<Boolean> longSynopsis = Input.absent();
    private Input<CountryCode> country = Input.absent();
    private Input<Boolean> isLogged = Input.absent();
    Builder() {}
    public Builder id(@Nullable String id) { this.id = Input.fromNullable(id); return this; }
    public Builder idInput(@NotNull Input<String> id) { this.id = Utils.checkNotNull(id, "id == null"); return this; }
    public Builder videoCount(@Nullable Integer videoCount) { this.videoCount = Input.fromNullable(videoCount); return this; }
    public Builder videoCountInput(@NotNull Input<Integer> videoCount) { this.videoCount = Utils.checkNotNull(videoCount, "videoCount == null"); return this; }
    public Builder longSynopsis(@Nullable Boolean longSynopsis) { this.longSynopsis = Input.fromNullable(longSynopsis); return this; }
    public Builder longSynopsisInput(@NotNull Input<Boolean> longSynopsis) { this.longSynopsis = Utils.checkNotNull(longSynopsis, "longSynopsis == null"); return this; }
    public Builder country(@Nullable CountryCode country) { this.country = Input.fromNullable(country); return this; }
    public Builder countryInput(@NotNull Input<CountryCode> country) { this.country = Utils.checkNotNull(country, "country == null"); return this; }
    public Builder isLogged(@Nullable Boolean isLogged) { this.isLogged = Input.fromNullable(isLogged); return this; }
    public Builder isLoggedInput(@NotNull Input<Boolean> isLogged) { this.isLogged = Utils.checkNotNull(isLogged, "isLogged == null"); return this; }
    public SeriesFooterNetflixQuery build() {
      return new SeriesFooterNetflixQuery(id, videoCount, longSynopsis, country, isLogged);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;
    private final Input<Integer> videoCount;
    private final Input<Boolean> longSynopsis;
    private final Input<CountryCode> country;
    private final Input<Boolean> isLogged;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<String> id, Input<Integer> videoCount, Input<Boolean> longSynopsis, Input<CountryCode> country, Input<Boolean> isLogged) {
      this.id = id;
      if (id.defined) { this.valueMap.put("id", id.value); }
      this.videoCount = videoCount;
      if (videoCount.defined) { this.valueMap.put("videoCount", videoCount.value); }
      this.longSynopsis = longSynopsis;
      if (longSynopsis.defined) { this.valueMap.put("longSynopsis", longSynopsis.value); }
      this.country = country;
      if (country.defined) { this.valueMap.put("country", country.value); }
      this.isLogged = isLogged;
      if (isLogged.defined) { this.valueMap.put("isLogged", isLogged.value); }
    }
    public Input<String> id() { return id; }
    public Input<Integer> videoCount() { return videoCount; }
    public Input<Boolean> longSynopsis() { return longSynopsis; }
    public Input<CountryCode> country() { return country; }
    public Input<Boolean> isLogged() { return isLogged; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) { writer.writeString("id", id.value); }
        if (videoCount.defined) { writer.writeInt("videoCount", videoCount.value); }
        if (longSynopsis.defined) { writer.writeBoolean("longSynopsis", longSynopsis.value); }
        if (country.defined) { writer.writeString("country", country.value != null ? country.value.rawValue() : null); }
        if (isLogged.defined) { writer.writeBoolean("isLogged", isLogged.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("series", "series", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final Series series;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(Series series) {
      this.series = series;
    }
    public Series series() { return this.series; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], series != null ? series.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "series=" + series + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.series == null ? that.series == null : this.series.equals(that.series)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (series == null) ? 0 : series.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Series.Mapper seriesFieldMapper = new Series.Mapper();
      @Override public Data map(ResponseReader reader) {
        final Series series = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Series>() { @Override public Series read(ResponseReader reader) { return seriesFieldMapper.map(reader); } });
        return new Data(series);
      }
    }
  }
  public static class Series {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @NotNull private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Series(String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    public String __typename() { return this.__typename; }
    @NotNull public Fragments fragments() { return this.fragments; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        fragments.marshaller().marshal(writer);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Series{" + "__typename=" + __typename + ", fragments=" + fragments + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Series) { Series that = (Series) o; return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= fragments.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static class Fragments {
      @NotNull final SeriesFragment seriesFragment;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      public Fragments(SeriesFragment seriesFragment) {
        this.seriesFragment = Utils.checkNotNull(seriesFragment, "seriesFragment == null");
      }
      public SeriesFragment seriesFragment() { return this.seriesFragment; }
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
          if (seriesFragment != null) { writer.writeFragment(seriesFragment.marshaller()); }
        } };
      }
      @Override public String toString() {
        if ($toString == null) { $toString = "Fragments{" + "seriesFragment=" + seriesFragment + "}"; }
        return $toString;
      }
      @Override public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o instanceof Fragments) { Fragments that = (Fragments) o; return (this.seriesFragment == null ? that.seriesFragment == null : this.seriesFragment.equals(that.seriesFragment)); }
        return false;
      }
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003; h ^= (seriesFragment == null) ? 0 : seriesFragment.hashCode();
          $hashCode = h; $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
        final SeriesFragment.Mapper seriesFragmentFieldMapper = new SeriesFragment.Mapper();
        @Override @NotNull public Fragments map(ResponseReader reader) {
          final SeriesFragment seriesFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SeriesFragment>() { @Override public SeriesFragment read(ResponseReader reader) { return seriesFragmentFieldMapper.map(reader); } });
          return new Fragments(seriesFragment);
        }
      }
    }
    public static final class Mapper implements ResponseFieldMapper<Series> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      @Override public Series map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Series(__typename, fragments);
      }
    }
  }
}

/*
 * Builds and runs the GraphQL "Series" query through the Apollo runtime, and turns the JSON reply
 * into typed objects. A query is made with the Builder or the constructor, and its optional
 * variables are stored in a Variables object. composeRequestBody sends QUERY_DOCUMENT together
 * with the variables written by Variables.marshaller(). parse reads the reply through a chain of
 * mappers: Data.Mapper, then Series.Mapper, then Fragments.Mapper, then SeriesFragment.Mapper. The
 * reply types Data, Series and Fragments are immutable, and each lazily caches its toString and
 * hashCode results.
 */
package request;

import com.apollographql.apollo.api.Input;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.fragment.SeriesFragment;
import request.type.CountryCode;

public final class SeriesQuery implements Query<SeriesQuery.Data, SeriesQuery.Data, SeriesQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(), handed to the request body composer alongside the
   * document text.
   */
  public static final String OPERATION_ID = "80cf43af26a284c4b7c34f32282878a4ea3be70c2dd9559b70ec53c14ce9ea39";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Series($id: String, $internalId: Int, $videoCount: Int, $longSynopsis: Boolean, $country: CountryCode, $isLogged: Boolean!) {\n"
        + "  series(id: $id, internalId: $internalId) {\n"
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
        + "}"
  );

  /**
   * Must match the operation name "Series" declared in QUERY_DOCUMENT; name() returns this shared
   * instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Series";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body and response read for
   * this query uses the same variable values.
   */
  private final SeriesQuery.Variables variables;

  /**
   * Each Input separates "absent" (left out of the request) from "defined" (sent, possibly as
   * null). The Input wrapper itself must not be null, and Utils.checkNotNull rejects a null
   * wrapper before Variables is built. isLogged is a primitive, so it always has a value.
   */
  public SeriesQuery(@NotNull Input<String> id, @NotNull Input<Integer> internalId,
      @NotNull Input<Integer> videoCount, @NotNull Input<Boolean> longSynopsis,
      @NotNull Input<CountryCode> country, boolean isLogged) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(internalId, "internalId == null");
    Utils.checkNotNull(videoCount, "videoCount == null");
    Utils.checkNotNull(longSynopsis, "longSynopsis == null");
    Utils.checkNotNull(country, "country == null");
    variables = new SeriesQuery.Variables(id, internalId, videoCount, longSynopsis, country, isLogged);
  }

  /**
   * Starts with every optional variable absent and isLogged false.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The wrapped data type and the returned data type are the same class, so the parsed Data is
   * passed through unchanged.
   */
  @Override
  public SeriesQuery.Data wrapData(SeriesQuery.Data data) {
    return data;
  }

  @Override
  public SeriesQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call; that mapper in turn owns its nested Series, Fragments and
   * SeriesFragment mappers.
   */
  @Override
  public ResponseFieldMapper<SeriesQuery.Data> responseFieldMapper() {
    return new SeriesQuery.Data.Mapper();
  }

  /**
   * Flags false and true: no automatic persisted-query mode, and the full document text is
   * included, with the default scalar adapters.
   */
  @Override
  public @NotNull ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Passes both flags to OperationRequestBodyComposer unchanged, so the caller decides whether the
   * document text goes into the body.
   */
  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<SeriesQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Delegates with ScalarTypeAdapters.DEFAULT, so custom scalars use the default adapters unless
    // the two-argument form is called.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<SeriesQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<SeriesQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<SeriesQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the ByteString into a fresh okio Buffer so that both input kinds share the single
    // BufferedSource parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable and chainable: every setter returns this. Each variable has two setters, a plain value
   * and a raw Input, and the last call wins.
   */
  public static final class Builder {
    private Input<String> id = Input.absent();

    private Input<Integer> internalId = Input.absent();

    private Input<Integer> videoCount = Input.absent();

    private Input<Boolean> longSynopsis = Input.absent();

    private Input<CountryCode> country = Input.absent();

    private boolean isLogged;

    public Builder id(@Nullable String id) {
      // Input.fromNullable marks the variable as defined even when id is null, so a null here is
      // sent as an explicit null rather than left out. To leave it out, pass Input.absent() to
      // idInput.
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(@NotNull Input<String> id) {
      // Accepts an Input as given, including Input.absent(), but rejects a null wrapper.
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder internalId(@Nullable Integer internalId) {
      // Same rule as id: null becomes a defined null, not an absent variable.
      this.internalId = Input.fromNullable(internalId);
      return this;
    }

    public Builder internalIdInput(@NotNull Input<Integer> internalId) {
      this.internalId = Utils.checkNotNull(internalId, "internalId == null");
      return this;
    }

    public Builder videoCount(@Nullable Integer videoCount) {
      // A defined value is bound to $videoCount, which limits the videos list in SeriesFragment.
      this.videoCount = Input.fromNullable(videoCount);
      return this;
    }

    public Builder videoCountInput(@NotNull Input<Integer> videoCount) {
      this.videoCount = Utils.checkNotNull(videoCount, "videoCount == null");
      return this;
    }

    public Builder longSynopsis(@Nullable Boolean longSynopsis) {
      // A defined value is bound to $longSynopsis, which feeds the synopsis(long:) argument.
      this.longSynopsis = Input.fromNullable(longSynopsis);
      return this;
    }

    public Builder longSynopsisInput(@NotNull Input<Boolean> longSynopsis) {
      this.longSynopsis = Utils.checkNotNull(longSynopsis, "longSynopsis == null");
      return this;
    }

    public Builder country(@Nullable CountryCode country) {
      // A defined value is bound to $country, which filters releases.
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder countryInput(@NotNull Input<CountryCode> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    public Builder isLogged(boolean isLogged) {
      // Sets the only required variable; it controls whether userAffinity appears in the reply.
      this.isLogged = isLogged;
      return this;
    }

    public SeriesQuery build() {
      // Goes through the public constructor, so the same non-null checks apply to the builder's
      // Input fields.
      return new SeriesQuery(id, internalId, videoCount, longSynopsis, country, isLogged);
    }
  }

  /**
   * Holds the query's variables in two forms that must agree: valueMap for callers, and
   * marshaller() for writing the JSON request.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    private final Input<Integer> internalId;

    private final Input<Integer> videoCount;

    private final Input<Boolean> longSynopsis;

    private final Input<CountryCode> country;

    private final boolean isLogged;

    /**
     * LinkedHashMap keeps insertion order: id, internalId, videoCount, longSynopsis, country, then
     * isLogged. It is transient, so it is not part of any serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull Input<String> id, @NotNull Input<Integer> internalId,
        @NotNull Input<Integer> videoCount, @NotNull Input<Boolean> longSynopsis,
        @NotNull Input<CountryCode> country, boolean isLogged) {
      this.id = id;
      this.internalId = internalId;
      this.videoCount = videoCount;
      this.longSynopsis = longSynopsis;
      this.country = country;
      this.isLogged = isLogged;
      // Only defined inputs become map entries. Example: a builder call with only id("a") and
      // isLogged(true) gives {id=a, isLogged=true}. If id was set to null, the result is {id=null,
      // isLogged=true}.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
      if (internalId.defined) {
        this.valueMap.put("internalId", internalId.value);
      }
      if (videoCount.defined) {
        this.valueMap.put("videoCount", videoCount.value);
      }
      if (longSynopsis.defined) {
        this.valueMap.put("longSynopsis", longSynopsis.value);
      }
      if (country.defined) {
        this.valueMap.put("country", country.value);
      }
      // Always added, because $isLogged is non-null in the document and so must always be sent.
      this.valueMap.put("isLogged", isLogged);
    }

    public Input<String> id() {
      return id;
    }

    public Input<Integer> internalId() {
      return internalId;
    }

    public Input<Integer> videoCount() {
      return videoCount;
    }

    public Input<Boolean> longSynopsis() {
      return longSynopsis;
    }

    public Input<CountryCode> country() {
      return country;
    }

    public boolean isLogged() {
      return isLogged;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot change the variables of a built
      // query.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys, in the same order and under the same defined-only rule, as the
      // valueMap built in the constructor.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (id.defined) {
            writer.writeString("id", id.value);
          }
          if (internalId.defined) {
            writer.writeInt("internalId", internalId.value);
          }
          if (videoCount.defined) {
            writer.writeInt("videoCount", videoCount.value);
          }
          if (longSynopsis.defined) {
            writer.writeBoolean("longSynopsis", longSynopsis.value);
          }
          if (country.defined) {
            // CountryCode goes on the wire as its rawValue string. A defined but null country is
            // written as an explicit null instead of failing on the dereference.
            writer.writeString("country", country.value != null ? country.value.rawValue() : null);
          }
          writer.writeBoolean("isLogged", isLogged);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single nullable "series" field. Its arguments are variable references to id and
     * internalId, which the runtime resolves from Variables when reading or normalizing the field.
     * The empty condition list means the field is never skipped.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("series", "series", new UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
         .build())
        .put("internalId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "internalId")
         .build())
       .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply's series is null, for example when no series matches the given id or
     * internalId.
     */
    final @Nullable Series series;

    /**
     * Lazily filled caches. They are volatile so that other threads see the stored value; two
     * threads racing may each compute the same result, which does no harm because the object is
     * immutable.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Series series) {
      this.series = series;
    }

    public @Nullable Series series() {
      return this.series;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null series is written as a null object; otherwise Series writes its own fields
          // inside it.
          writer.writeObject($responseFields[0], series != null ? series.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused after that; this is valid only because series is final.
      if ($toString == null) {
        $toString = "Data{"
          + "series=" + series
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two Data objects with null series are equal.
        return ((this.series == null) ? (that.series == null) : this.series.equals(that.series));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized on first call. Example: with a null series, h = 1 * 1000003 ^ 0 = 1000003. The
      // flag is set after $hashCode, so a reader that sees the flag also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (series == null) ? 0 : series.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every series read through it.
       */
      final Series.Mapper seriesFieldMapper = new Series.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested JSON object to the Series mapper; when the reply's series is
        // null, the reader yields null and Data holds null.
        final Series series = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Series>() {
          @Override
          public Series read(ResponseReader reader) {
            return seriesFieldMapper.map(reader);
          }
        });
        return new Data(series);
      }
    }
  }

  /**
   * The series object: its __typename plus the SeriesFragment fields, read from the same JSON
   * object.
   */
  public static class Series {
    /**
     * Only the first entry is read and written in the mapper and marshaller below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required; a reply missing __typename, or a mapper returning no fragment,
     * fails here.
     */
    public Series(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // After __typename, the fragment writes its fields into the same object, not into a
          // nested one, mirroring how the spread ...SeriesFragment flattens fields in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Series{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Series) {
        Series that = (Series) o;
        // Compares by value on both parts, so two Series parsed from identical replies are equal.
        return (this.__typename.equals(that.__typename)) 
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same 1000003 multiply-xor scheme as Data. Each field is folded in order, so __typename
        // and fragments contribute at different multipliers.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Series> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Series map(ResponseReader reader) {
        // __typename is read first, then the fragment mapper reads from the same reader, because
        // the fragment's fields live at the same JSON level as __typename.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Series(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread into Series; here there is just SeriesFragment, which is
     * required.
     */
    public static class Fragments {
      @NotNull
      final SeriesFragment seriesFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull SeriesFragment seriesFragment) {
        this.seriesFragment = Utils.checkNotNull(seriesFragment, "seriesFragment == null");
      }

      public @NotNull SeriesFragment seriesFragment() {
        return this.seriesFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing Series object instead
            // of adding a new field.
            writer.writeFragment(seriesFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "seriesFragment=" + seriesFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.seriesFragment.equals(that.seriesFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Memoized like the other hashCode methods: h = 1000003 ^ seriesFragment.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= seriesFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry with an empty condition list, so the fragment is read whatever
         * __typename the reply carries.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SeriesFragment.Mapper seriesFragmentFieldMapper = new SeriesFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The SeriesFragment mapper reads from the Series object itself. A null result would be
          // rejected by the Fragments constructor.
          final SeriesFragment seriesFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SeriesFragment>() {
            @Override
            public SeriesFragment read(ResponseReader reader) {
              return seriesFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(seriesFragment);
        }
      }
    }
  }
}

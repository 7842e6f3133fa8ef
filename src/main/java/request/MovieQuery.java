/*
 * Defines a GraphQL query that fetches one movie by id, together with its typed variables and the
 * classes that turn the JSON response back into objects. A caller builds a MovieQuery through
 * Builder or the constructor, which wraps the four inputs in a Variables object. That object
 * supplies both valueMap() and a marshaller that writes only defined inputs; composeRequestBody
 * hands this query to the library's composer, which reads them along with the document. On the way
 * back, parse hands the bytes to SimpleOperationResponseParser, which drives Data.Mapper, then
 * Movie.Mapper, then Movie.Fragments.Mapper, which hands every movie field to
 * MovieFragment.Mapper. The response classes are immutable and cache toString and hashCode after
 * their first computation.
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

import request.fragment.MovieFragment;
import request.type.CountryCode;

public final class MovieQuery implements Query<MovieQuery.Data, MovieQuery.Data, MovieQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(), so it reaches the request composer through this
   * query object. Treat it as opaque text and do not derive anything from its contents.
   */
  public static final String OPERATION_ID =
      "e7866a3ad055f39705b1e6dec7861546771270e3003d64b2e27a0a5fa1e5b9c6";

  @NotNull
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query MovieQuery($id: String, $longSynopsis: Boolean, $country: CountryCode, $isLogged: Boolean!) {\n"
        + "  movie(id: $id) {\n"
        + "    __typename\n"
        + "    ...MovieFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment MovieFragment on Movie {\n"
        + "  __typename\n"
        + "  id\n"
        + "  internalId\n"
        + "  title\n"
        + "  originalTitle\n"
        + "  genres\n"
        + "  type\n"
        + "  poster {\n"
        + "    __typename\n"
        + "    id\n"
        + "    internalId\n"
        + "    url\n"
        + "  }\n"
        + "  synopsis(long: $longSynopsis)\n"
        + "  synopsis_json {\n"
        + "    __typename\n"
        + "    body\n"
        + "  }\n"
        + "  mainRelease {\n"
        + "    __typename\n"
        + "    type\n"
        + "  }\n"
        + "  userAffinity @include(if: $isLogged) {\n"
        + "    __typename\n"
        + "    reason\n"
        + "    affinityScore\n"
        + "  }\n"
        + "  releaseFlags {\n"
        + "    __typename\n"
        + "    ...ReleaseUpcomingFragment\n"
        + "  }\n"
        + "  flags {\n"
        + "    __typename\n"
        + "    hasShowtime\n"
        + "    isPlayingNow\n"
        + "    hasOnlineProduct\n"
        + "    hasPhysicalProduct\n"
        + "    hasPreview\n"
        + "    isClub300Approved\n"
        + "  }\n"
        + "  linkedClub300News: news(tag: [\"NEWS_CLUB300\"]) {\n"
        + "    __typename\n"
        + "    ... on News {\n"
        + "      id\n"
        + "      headline\n"
        + "    }\n"
        + "  }\n"
        + "  cast(first: 5) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        role\n"
        + "        actor {\n"
        + "          __typename\n"
        + "          id\n"
        + "          internalId\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "        voiceActor {\n"
        + "          __typename\n"
        + "          id\n"
        + "          internalId\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "        originalVoiceActor {\n"
        + "          __typename\n"
        + "          id\n"
        + "          internalId\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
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
        + "  boxOfficeFR: boxOffice(type: ENTRY, country: FRANCE, period: WEEK) {\n"
        + "    __typename\n"
        + "    value\n"
        + "  }\n"
        + "  credits(department: DIRECTION, first: 5) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        person {\n"
        + "          __typename\n"
        + "          id\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "        position {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  editorialReviews {\n"
        + "    __typename\n"
        + "    rating\n"
        + "  }\n"
        + "  countries {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    localizedName\n"
        + "  }\n"
        + "  movieOperation: operation {\n"
        + "    __typename\n"
        + "    target {\n"
        + "      __typename\n"
        + "      main {\n"
        + "        __typename\n"
        + "        code\n"
        + "      }\n"
        + "      data\n"
        + "    }\n"
        + "  }\n"
        + "  videos(order: [LATEST], type: [TRAILER, TEASER]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    dailymotion\n"
        + "    duration\n"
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
        + "  releases(type: [RELEASED], country: $country) {\n"
        + "    __typename\n"
        + "    companies(activity: [DISTRIBUTION_COMPANIES]) {\n"
        + "      __typename\n"
        + "      company {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      precision\n"
        + "    }\n"
        + "    certificate {\n"
        + "      __typename\n"
        + "      label\n"
        + "      code\n"
        + "    }\n"
        + "  }\n"
        + "  svodReleases:releases(type: [SVOD_RELEASE], country: $country) {\n"
        + "    __typename\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      precision\n"
        + "    }\n"
        + "  }\n"
        + "  dvdReleases: releases(type: [DVD_RELEASE], country: $country) {\n"
        + "    __typename\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "    }\n"
        + "  }\n"
        + "  VODProducts: relatedProducts(type: [VOD, TVOD, VODEST], first: 1) {\n"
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
        + "  languages\n"
        + "  runtime\n"
        + "  theatersCount(country: [$country])\n"
        + "  relatedTags {\n"
        + "    __typename\n"
        + "    internalId\n"
        + "    name\n"
        + "    scope\n"
        + "  }\n"
        + "  data {\n"
        + "    __typename\n"
        + "    productionYear\n"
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
        + "}"
  );

  /**
   * A single shared instance whose name() matches the operation name declared at the top of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MovieQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object.
   */
  private final MovieQuery.Variables variables;

  /**
   * Each Input distinguishes a value that is absent, and so left out of the request, from one
   * explicitly set, possibly to null. The wrappers themselves must not be null: the checks below
   * reject a null wrapper before Variables is built. isLogged is a primitive and needs no check.
   */
  public MovieQuery(@NotNull Input<String> id, @NotNull Input<Boolean> longSynopsis,
      @NotNull Input<CountryCode> country, boolean isLogged) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(longSynopsis, "longSynopsis == null");
    Utils.checkNotNull(country, "country == null");
    variables = new MovieQuery.Variables(id, longSynopsis, country, isLogged);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public MovieQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MovieQuery.Data> responseFieldMapper() {
    // Builds a fresh mapper tree on each call. Data.Mapper creates Movie.Mapper, which creates
    // Fragments.Mapper, which creates MovieFragment.Mapper.
    return new MovieQuery.Data.Mapper();
  }

  @Override
  @NotNull
  public MovieQuery.Data wrapData(@NotNull MovieQuery.Data data) {
    // The query's result type and its wrapped data type are both Data, so the parsed object is
    // returned unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Sends the full query document (withQueryDocument true) without persisted-query handling
    // (autoPersistQueries false), using the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same flags as the no-argument overload, but with the caller's scalar adapters, which matter
    // for any custom scalars the fragments declare.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The general overload; the two shorter ones fix its flags, so only this one lets a caller
    // leave the document out or enable persisted queries.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<MovieQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses the default scalar adapters; the overload below does the actual parsing.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<MovieQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser reads the JSON envelope and runs responseFieldMapper() over the data part
    // to produce a Data instance.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<MovieQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    // Convenience entry for an in-memory body; it ends in the BufferedSource overload with default
    // adapters.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<MovieQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer, which is a BufferedSource, so both byte inputs
    // share one parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Returns a builder whose inputs all start absent and whose isLogged flag starts false.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields start as Input.absent(), so any variable never set is left out of valueMap and the
   * request entirely rather than sent as null. isLogged defaults to false, so userAffinity is
   * excluded from the selection unless the builder sets it.
   */
  public static final class Builder {
    private Input<String> id = Input.absent();

    private Input<Boolean> longSynopsis = Input.absent();

    private Input<CountryCode> country = Input.absent();

    private boolean isLogged;

    /**
     * Input.fromNullable marks the value as defined even when it is null. So id(null) sends an
     * explicit JSON null, while never calling id leaves the variable out.
     */
    public Builder id(@Nullable String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * Takes an Input as given. Passing Input.absent() returns the variable to the omitted state,
     * which the plain setter cannot do.
     */
    public Builder idInput(@NotNull Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    /**
     * As with id, a null argument becomes an explicit null variable, not an omitted one.
     */
    public Builder longSynopsis(@Nullable Boolean longSynopsis) {
      this.longSynopsis = Input.fromNullable(longSynopsis);
      return this;
    }

    public Builder longSynopsisInput(@NotNull Input<Boolean> longSynopsis) {
      this.longSynopsis = Utils.checkNotNull(longSynopsis, "longSynopsis == null");
      return this;
    }

    /**
     * Stores the enum itself; it is turned into its raw string only when the marshaller writes the
     * request.
     */
    public Builder country(@Nullable CountryCode country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder countryInput(@NotNull Input<CountryCode> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    public Builder isLogged(boolean isLogged) {
      this.isLogged = isLogged;
      return this;
    }

    /**
     * Each call builds a new query from the current fields, so a builder can be reused and later
     * changes do not affect queries already built.
     */
    public MovieQuery build() {
      return new MovieQuery(id, longSynopsis, country, isLogged);
    }
  }

  /**
   * Holds the four inputs and derives from them two views that must agree on keys: valueMap,
   * filled once in the constructor, and the marshaller, which rebuilds the output on every call.
   * For country the two differ in type: valueMap keeps the CountryCode enum, while the marshaller
   * writes its rawValue() string.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    private final Input<Boolean> longSynopsis;

    private final Input<CountryCode> country;

    private final boolean isLogged;

    /**
     * Insertion order follows the constructor, so iteration gives id, longSynopsis, country and
     * then isLogged, minus any absent inputs. Transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> id, Input<Boolean> longSynopsis, Input<CountryCode> country,
        boolean isLogged) {
      this.id = id;
      this.longSynopsis = longSynopsis;
      this.country = country;
      this.isLogged = isLogged;
      // Only defined inputs become keys; a defined input whose value is null still adds its key
      // with a null value.
      if (id.defined) {
        valueMap.put("id", id.value);
      }
      if (longSynopsis.defined) {
        valueMap.put("longSynopsis", longSynopsis.value);
      }
      if (country.defined) {
        valueMap.put("country", country.value);
      }
      // Added unconditionally because the document declares $isLogged as non-null.
      valueMap.put("isLogged", isLogged);
    }

    public Input<String> id() {
      return id;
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
      // Read-only view over the backing map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys in the same order as valueMap, skipping inputs that are not defined.
      // For example, with only id set to "42" and isLogged false, it writes id "42" and isLogged
      // false and nothing else.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (id.defined) {
            writer.writeString("id", id.value);
          }
          if (longSynopsis.defined) {
            writer.writeBoolean("longSynopsis", longSynopsis.value);
          }
          if (country.defined) {
            // The null guard keeps an explicitly null country from dereferencing the enum; it is
            // written as a null string instead.
            writer.writeString("country", country.value != null ? country.value.rawValue() : null);
          }
          writer.writeBoolean("isLogged", isLogged);
        }
      };
    }
  }

  /**
   * Wraps the movie object from the response. Apart from __typename, all movie data sits in
   * fragments.movieFragment, because the query selects the movie only through the MovieFragment
   * spread.
   */
  public static class Movie {
    /**
     * Index 0 is the entry read by Movie.Mapper and written by the marshaller below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    /**
     * Lazily built by toString(); volatile, so a race between threads at worst rebuilds the same
     * string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that sees true through this volatile flag also sees the
     * stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Movie(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into the same writer, so its fields land flat in the movie object
          // beside __typename, mirroring the ...MovieFragment spread in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Movie{"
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
      if (o instanceof Movie) {
        Movie that = (Movie) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash mixes fields by multiplying by 1000003 and XOR-ing in each field hash, with int
      // overflow wrapping silently. For example, h = 1 × 1000003 = 1000003, XOR the typename hash,
      // multiply by 1000003 again, then XOR the fragments hash.
      if (!$hashCodeMemoized) {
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

    /**
     * Groups the fragment data spread into Movie; MovieFragment is its only member.
     */
    public static class Fragments {
      @NotNull
      final MovieFragment movieFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull MovieFragment movieFragment) {
        this.movieFragment = Utils.checkNotNull(movieFragment, "movieFragment == null");
      }

      @NotNull
      public MovieFragment movieFragment() {
        return this.movieFragment;
      }

      /**
       * writeFragment lets the MovieFragment marshaller emit its fields into the enclosing object
       * rather than under a nested key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(movieFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "movieFragment=" + movieFragment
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
          return this.movieFragment.equals(that.movieFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With a single field, the result is 1000003 XOR movieFragment.hashCode(); a fragment hash
        // of 0 would give 1000003.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= movieFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment's fields from the same response object the enclosing Movie.Mapper is
       * reading, not from a nested one.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename, matching how readFragment is asked here to read
         * the spread from the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per mapper and reused for each fragment this mapper reads.
         */
        final MovieFragment.Mapper movieFragmentFieldMapper = new MovieFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          final MovieFragment movieFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MovieFragment>() {
            @Override
            public MovieFragment read(ResponseReader reader) {
              return movieFragmentFieldMapper.map(reader);
            }
          });
          // The Fragments constructor rejects a null movieFragment, so a fragment that reads as
          // null stops mapping at this point.
          return new Fragments(movieFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Movie> {
      /**
       * Created along with this mapper; the chain of mapper fields builds the whole reader tree up
       * front.
       */
      final Movie.Fragments.Mapper fragmentsFieldMapper = new Movie.Fragments.Mapper();

      @Override
      public Movie map(ResponseReader reader) {
        // Both reads target one JSON object: the typename through the field descriptor, then the
        // fragment fields through the same reader passed down unchanged.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Movie(__typename, fragments);
      }
    }
  }

  /**
   * Root of the response data; its single field is movie, which the schema descriptor marks as
   * nullable.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the movie field's id argument to the operation variable named "id"
     * ("kind" "Variable"), rather than to a literal value. The true flag marks the field as
     * optional, which is why movie may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("movie", "movie", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final Movie movie;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null because the movie field is nullable; equals and hashCode below handle that
     * case.
     */
    public Data(@Nullable Movie movie) {
      this.movie = movie;
    }

    @Nullable
    public Movie movie() {
      return this.movie;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null movie is written as a null object, not skipped, so the output keeps the movie
          // key.
          writer.writeObject($responseFields[0], movie != null ? movie.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "movie=" + movie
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
        // Two Data objects with null movies are equal; a null and a non-null movie never are.
        return (this.movie == null) ? (that.movie == null) : this.movie.equals(that.movie);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null movie contributes 0, so Data(null) always hashes to 1000003.
        h ^= (movie == null) ? 0 : movie.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Movie.Mapper movieFieldMapper = new Movie.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested movie object to the callback as its own reader; Movie.Mapper
        // then reads __typename and the fragment fields from it.
        final Movie movie = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Movie>() {
          @Override
          public Movie read(ResponseReader reader) {
            return movieFieldMapper.map(reader);
          }
        });
        // The movie may be null here, which Data accepts, matching the field's nullable
        // declaration.
        return new Data(movie);
      }
    }
  }
}

/*
 * Describes one GraphQL query that fetches a single movie by id, with its release lists filtered
 * by an optional country, and maps the JSON reply into a tree of immutable nested value classes. A
 * caller builds the query through Builder or the constructor, which wraps the two inputs in
 * Variables. The Apollo runtime then calls composeRequestBody to serialise the operation and parse
 * to read the reply. The parser hands a ResponseReader to Data.Mapper, which delegates to
 * Movie.Mapper and from there to one mapper per nested object or list, each reading fields in the
 * index order of its own $responseFields table. Each value class has a marshaller that writes the
 * same fields back in the same order, and it caches its toString and hashCode on first use. The
 * query text, the field tables and the mappers must stay in step, because a mapper can only read
 * what the document selects.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.fragment.ReleaseUpcomingFragment;
import request.type.AudioFormat;
import request.type.Color;
import request.type.CountryCode;
import request.type.CustomReleaseType;
import request.type.CustomType;
import request.type.Genre;
import request.type.Language;
import request.type.MovieType;

/**
 * Data is used as both the raw and the wrapped result type, so wrapData has nothing to convert.
 * The only per-instance state is the Variables built in the constructor; everything else is static
 * and shared by all instances.
 */
public final class MovieMoreInfoQuery implements Query<MovieMoreInfoQuery.Data, MovieMoreInfoQuery.Data, MovieMoreInfoQuery.Variables> {
  /**
   * Returned by operationId() and so seen by OperationRequestBodyComposer, which receives this
   * operation. Treat it as an opaque key paired with QUERY_DOCUMENT: if the selection text
   * changes, this value no longer belongs to the document being sent.
   */
  public static final String OPERATION_ID = "80668da546820770317d3ef502630c868b0dfff51077bdb1d91452ee1dfdcffc";

  /**
   * Minified once, when the class is initialised. The aliases movieOperation, dvdReleases,
   * blueRayReleases, VODReleases, boxOfficeFR and boxOfficeUS are the response names the Movie
   * field table reads by, so renaming one here needs the same rename there. The fragment
   * definition is appended because the movie selection spreads it. Only $id and $country vary per
   * request; the box office and companies arguments are literals.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query MovieMoreInfoQuery($id: String, $country: CountryCode) {\n"
        + "  movie(id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    internalId\n"
        + "    title\n"
        + "    originalTitle\n"
        + "    genres\n"
        + "    type\n"
        + "    poster {\n"
        + "      __typename\n"
        + "      id\n"
        + "      internalId\n"
        + "      url\n"
        + "    }\n"
        + "    synopsis(long: true)\n"
        + "    mainRelease {\n"
        + "      __typename\n"
        + "      type\n"
        + "    }\n"
        + "    movieOperation: operation {\n"
        + "      __typename\n"
        + "      target {\n"
        + "        __typename\n"
        + "        main {\n"
        + "          __typename\n"
        + "          code\n"
        + "        }\n"
        + "        data\n"
        + "      }\n"
        + "    }\n"
        + "    countries {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      localizedName\n"
        + "    }\n"
        + "    releases(type: [RELEASED], country: $country) {\n"
        + "      __typename\n"
        + "      releaseDate {\n"
        + "        __typename\n"
        + "        date\n"
        + "      }\n"
        + "      companies(activity: [DISTRIBUTION_COMPANIES]) {\n"
        + "        __typename\n"
        + "        company {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "      certificate {\n"
        + "        __typename\n"
        + "        label\n"
        + "      }\n"
        + "    }\n"
        + "    dvdReleases: releases(type: [DVD_RELEASE], country: $country) {\n"
        + "      __typename\n"
        + "      releaseDate {\n"
        + "        __typename\n"
        + "        date\n"
        + "      }\n"
        + "    }\n"
        + "    blueRayReleases: releases(type: [BLU_RAY_RELEASE], country: $country) {\n"
        + "      __typename\n"
        + "      releaseDate {\n"
        + "        __typename\n"
        + "        date\n"
        + "      }\n"
        + "    }\n"
        + "    VODReleases: releases(type: [VOD_RELEASE], country: $country) {\n"
        + "      __typename\n"
        + "      releaseDate {\n"
        + "        __typename\n"
        + "        date\n"
        + "      }\n"
        + "    }\n"
        + "    releaseFlags {\n"
        + "      __typename\n"
        + "      ...ReleaseUpcomingFragment\n"
        + "    }\n"
        + "    data {\n"
        + "      __typename\n"
        + "      productionYear\n"
        + "      budget\n"
        + "    }\n"
        + "    format {\n"
        + "      __typename\n"
        + "      color\n"
        + "      audio\n"
        + "    }\n"
        + "    languages\n"
        + "    boxOfficeFR: boxOffice(type: ENTRY, country: FRANCE, period: WEEK) {\n"
        + "      __typename\n"
        + "      range {\n"
        + "        __typename\n"
        + "        startsAt\n"
        + "        endsAt\n"
        + "      }\n"
        + "      value\n"
        + "      cumulative\n"
        + "    }\n"
        + "    boxOfficeUS: boxOffice(type: PROFIT, country: USA, period: WEEKEND) {\n"
        + "      __typename\n"
        + "      range {\n"
        + "        __typename\n"
        + "        startsAt\n"
        + "        endsAt\n"
        + "      }\n"
        + "      value\n"
        + "      cumulative\n"
        + "    }\n"
        + "    relatedTags {\n"
        + "      __typename\n"
        + "      internalId\n"
        + "      name\n"
        + "    }\n"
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
   * A single shared instance is returned by name() on every query object. Its string is the
   * operation name declared at the top of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    @NotNull
    public String name() {
      return "MovieMoreInfoQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query object always sends the same
   * arguments. Build a new query to ask for another movie or country.
   */
  private final Variables variables;

  /**
   * Both arguments must be Input objects, never null references. To leave a variable out, pass
   * Input.absent(), which is what Builder stores until a setter is called.
   */
  public MovieMoreInfoQuery(@NotNull Input<String> id, @NotNull Input<CountryCode> country)
      {
    // These checks reject a null Input here. Without them, Variables would fail on its first read
    // of the defined flag, with a less helpful error.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(country, "country == null");
    // Variables precomputes its value map from these inputs, so the query needs no further work
    // per request.
    variables = new Variables(id, country);
  }

  @Override
  @NotNull
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns the same Variables on every call. Both its valueMap and its marshaller carry only the
   * inputs whose defined flag is set.
   */
  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Data is also the wrapper type in this Query's signature, so the parsed data is handed back
   * unchanged.
   */
  @Override
  @NotNull
  public Data wrapData(@NotNull Data data) {
    return data;
  }

  /**
   * A new Data.Mapper is created on each call. The parser uses it as the entry point that walks
   * down from the root into Movie and every nested object and list.
   */
  @Override
  @NotNull
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Passes withQueryDocument false and autoPersistQuery true, together with the default scalar
   * adapters. The composed body therefore identifies the query by its operation id plus variables,
   * without the document text. Use the three-argument overload to include the text.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
          this,
          false,
          true,
          ScalarTypeAdapters.DEFAULT
      );
  }

  /**
   * Lets the caller choose both flags and the adapters, for example to send the full document
   * alongside the id or to supply adapters for the custom scalars read below.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQuery,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
          this,
          withQueryDocument,
          autoPersistQuery,
          scalarTypeAdapters
      );
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the same flag values as the no-argument overload but with caller-supplied adapters.
    // Those adapters convert the ID, BIGINT, DATETIME and JSON custom scalars that Poster,
    // Company1, Range, Range1 and Target hold.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. SimpleOperationResponseParser reads the JSON from the source
    // and receives this operation, whose responseFieldMapper() supplies the Data.Mapper that
    // builds the result tree.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // For callers that registered no custom scalar adapters of their own.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so that in-memory replies go through the same
    // source-based parser as streamed ones.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  public static Builder builder() {
    // A new builder starts with both inputs absent. Calling build() without any setter therefore
    // gives a query whose Variables are empty.
    return new Builder();
  }

  /**
   * Each setter replaces the stored Input and returns this for chaining. build() reads the current
   * pair and can be called repeatedly, each call creating a separate query from the inputs set so
   * far.
   */
  public static final class Builder {
    /**
     * Stays absent until id or idInput is called. An absent input fails the defined check in
     * Variables, so it is left out of both the value map and the request.
     */
    private @NotNull Input<String> id = Input.absent();

    private @NotNull Input<CountryCode> country = Input.absent();

    /**
     * Wraps a plain value with Input.fromNullable. To clear a value set earlier, call idInput with
     * Input.absent().
     */
    public Builder id(@Nullable String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(@NotNull Input<String> id) {
      // Accepts a ready-made Input but rejects a null reference. Storing null would make the
      // constructor's own check fail later, away from the faulty call.
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder country(@Nullable CountryCode country) {
      // Follows the same pattern as id. The country input feeds all four release lists, because
      // each one passes $country in the document.
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder countryInput(@NotNull Input<CountryCode> country) {
      // A null Input is refused here for the same reason as in idInput.
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    @NotNull
    public MovieMoreInfoQuery build() {
      // Goes through the public constructor, so its null checks run again on the current pair.
      return new MovieMoreInfoQuery(id, country);
    }
  }

  /**
   * Holds both inputs and exposes them in two forms: valueMap, a name-to-value map, and a
   * marshaller that writes them as JSON input fields. Both forms skip inputs that are not defined.
   * For a builder on which only country was set, the map has a single entry, country, and the
   * marshaller writes only country.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    private final Input<CountryCode> country;

    /**
     * Filled only in the constructor and never changed after. LinkedHashMap keeps id ahead of
     * country, and transient keeps the map out of Java serialisation of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull Input<String> id, @NotNull Input<CountryCode> country) {
      this.id = id;
      this.country = country;
      // Absent inputs are skipped. A defined input is put in the map even when its value is null,
      // so the key is present with a null value.
      if (id.defined) {
        valueMap.put("id", id.value);
      }
      if (country.defined) {
        // The map holds the CountryCode enum itself, while the marshaller writes its raw string;
        // code that reads valueMap sees the enum.
        valueMap.put("country", country.value);
      }
    }

    public Input<String> id() {
      return id;
    }

    public Input<CountryCode> country() {
      return country;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, so callers cannot add variables to or
      // remove them from the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    @NotNull
    public InputFieldMarshaller marshaller() {
      // A new marshaller is made per call. It writes the same defined inputs as valueMap, in the
      // same order: id first, then country.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (id.defined) {
            // id is a GraphQL String variable, so it is written as a string even though it is
            // later compared with the movie's ID scalar.
            writer.writeString("id", id.value);
          }
          if (country.defined) {
            // A defined country whose value is null is written as null instead of being
            // dereferenced. Otherwise the enum is sent as its raw value.
            writer.writeString("country", country.value != null ? country.value.rawValue() : null);
          }
        }
      };
    }
  }

  /**
   * Carries the releaseFlags selection. Apart from __typename, its only content is the
   * ReleaseUpcomingFragment spread, so its data lives inside fragments rather than in fields of
   * this class.
   */
  public static class ReleaseFlags {
    /**
     * Entry 0 describes the required __typename that the Mapper reads before the fragment. The
     * fragment fields are described by Fragments.Mapper's own table.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Required. The reply always has to supply the fragment data for a releaseFlags object that is
     * present.
     */
    @NotNull
    private final Fragments fragments;

    /**
     * Built on first use and reused. It is volatile so a string built by one thread is visible to
     * others. Because every field is final, a race only builds the same string twice.
     */
    private volatile String $toString;

    /**
     * Paired with the flag below, so a hash that works out to 0 still counts as cached and is not
     * computed again.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ReleaseFlags(@NotNull String __typename, @NotNull Fragments fragments) {
      // Both parts are mandatory: a null __typename or fragments fails here with the given message
      // instead of surfacing later in equals or hashCode.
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReleaseFlags{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // The identity check returns early. After that, __typename and the fragment holder must both
      // be equal, and any argument that is not a ReleaseFlags, null included, gives false.
      if (o == this) {
        return true;
      }
      if (o instanceof ReleaseFlags) {
        ReleaseFlags that = (ReleaseFlags) o;
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's
        // hash; int overflow wraps silently. The result depends only on the fields compared in
        // equals, so equal objects hash alike.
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

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename and then lets the fragment holder write its fields into the same
          // object, mirroring the order in which Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * A single Fragments.Mapper is created with this mapper and reused for each ReleaseFlags it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ReleaseFlags> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ReleaseFlags map(ResponseReader reader) {
        // __typename comes first, then the same reader is handed to the fragment mapper, because
        // the fragment's fields sit at the same level of the reply object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ReleaseFlags(__typename, fragments);
      }
    }

    /**
     * Groups the fragment views of one releaseFlags object. Here that is a single
     * ReleaseUpcomingFragment, which is required.
     */
    public static class Fragments {
      @NotNull
      final ReleaseUpcomingFragment releaseUpcomingFragment;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ReleaseUpcomingFragment releaseUpcomingFragment) {
        // A null fragment fails here. This is where a reply that lacks the fragment's data would
        // stop the mapping of releaseFlags.
        this.releaseUpcomingFragment = Utils.checkNotNull(releaseUpcomingFragment, "releaseUpcomingFragment == null");
      }

      @NotNull
      public ReleaseUpcomingFragment releaseUpcomingFragment() {
        return this.releaseUpcomingFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "releaseUpcomingFragment=" + releaseUpcomingFragment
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
          // Equality rests entirely on the fragment's own equals.
          return (this.releaseUpcomingFragment.equals(that.releaseUpcomingFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With a single field the hash is (1 × 1000003) XOR the fragment's hash, taken once and
          // cached.
          h ^= releaseUpcomingFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields inline in the
            // current object, instead of under a nested key.
            writer.writeFragment(releaseUpcomingFragment.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment pseudo-field with an empty condition list, so readFragment applies the
         * fragment mapper to the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Reused for each read. The fragment mapper is the only thing this mapper holds.
         */
        final ReleaseUpcomingFragment.Mapper releaseUpcomingFragmentFieldMapper = new ReleaseUpcomingFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // The object reader wraps the fragment mapper so that readFragment can call it with the
          // current reader.
          final ReleaseUpcomingFragment releaseUpcomingFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ReleaseUpcomingFragment>() {
            @Override
            public ReleaseUpcomingFragment read(ResponseReader reader) {
              return releaseUpcomingFragmentFieldMapper.map(reader);
            }
          });
          // The Fragments constructor rejects a null fragment, so a fragment that cannot be read
          // stops the mapping here.
          return new Fragments(releaseUpcomingFragment);
        }
      }
    }
  }

  /**
   * Maps the movie's operation field, which is read under the alias movieOperation. It holds an
   * optional list of Target objects.
   */
  public static class MovieOperation {
    /**
     * Entry 1 is a list field; the Mapper supplies a ListReader for it that turns each element
     * into a Target.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("target", "target", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Null when the reply has no target list. An empty list stays empty and does not equal null in
     * equals.
     */
    @Nullable
    final List<Target> target;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public MovieOperation(@NotNull String __typename, @Nullable List<Target> target) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list reference is stored as given; the constructor makes no defensive copy of it.
      this.target = target;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<Target> target() {
      return this.target;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MovieOperation{"
          + "__typename=" + __typename + ", "
          + "target=" + target
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MovieOperation) {
        MovieOperation that = (MovieOperation) o;
        // A null on both sides counts as equal, while a null list on one side only is unequal.
        // Lists compare element by element through Target.equals.
        return (this.__typename.equals(that.__typename))
         && ((this.target == null) ? (that.target == null) : this.target.equals(that.target));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null list adds 0 to the hash, so a MovieOperation with a null target and one with a
        // target of hash 0 hash alike but do not compare equal.
        h ^= (target == null) ? 0 : target.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeList hands the raw list to the callback. The callback casts it back to Target and
          // writes each item through that item's own marshaller.
          writer.writeList($responseFields[1], target, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Target $item : (List<Target>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<MovieOperation> {
      /**
       * Created once per MovieOperation.Mapper and reused for every element in the list.
       */
      final Target.Mapper targetFieldMapper = new Target.Mapper();

      @Override
      public MovieOperation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once per element. Each element is read as a nested object and
        // mapped with the shared Target mapper, which keeps the reply's order.
        final List<Target> target = reader.readList($responseFields[1], new ResponseReader.ListReader<Target>() {
          @Override
          public Target read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Target>() {
              @Override
              public Target read(ResponseReader reader) {
                return targetFieldMapper.map(reader);
              }
            });
          }
        });
        return new MovieOperation(__typename, target);
      }
    }
  }

  /**
   * One entry of the dvdReleases alias, which selects releases of type DVD_RELEASE for the country
   * variable. It keeps only an optional release date.
   */
  public static class DvdRelease {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("releaseDate", "releaseDate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * ReleaseDate1 has the same two fields as the other ReleaseDate classes but is a separate
     * type. Each equals checks its own class, so a DVD date never equals a ReleaseDate with the
     * same text.
     */
    @Nullable
    final ReleaseDate1 releaseDate;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DvdRelease(@NotNull String __typename, @Nullable ReleaseDate1 releaseDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Kept as given. A DVD entry without a date is valid and simply holds null.
      this.releaseDate = releaseDate;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public ReleaseDate1 releaseDate() {
      return this.releaseDate;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // For example, __typename "Release" with no date prints DvdRelease{__typename=Release,
        // releaseDate=null}, because concatenating null gives the text null.
        $toString = "DvdRelease{"
          + "__typename=" + __typename + ", "
          + "releaseDate=" + releaseDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DvdRelease) {
        DvdRelease that = (DvdRelease) o;
        return (this.__typename.equals(that.__typename))
         && ((this.releaseDate == null) ? (that.releaseDate == null) : this.releaseDate.equals(that.releaseDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (releaseDate == null) ? 0 : releaseDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null date is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[1], releaseDate != null ? releaseDate.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<DvdRelease> {
      /**
       * The single child mapper, reused for every date this mapper reads.
       */
      final ReleaseDate1.Mapper releaseDate1FieldMapper = new ReleaseDate1.Mapper();

      @Override
      public DvdRelease map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The object reader is only a bridge to ReleaseDate1.Mapper. A missing or null releaseDate
        // in the reply leaves the local null.
        final ReleaseDate1 releaseDate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ReleaseDate1>() {
          @Override
          public ReleaseDate1 read(ResponseReader reader) {
            return releaseDate1FieldMapper.map(reader);
          }
        });
        return new DvdRelease(__typename, releaseDate);
      }
    }
  }

  /**
   * The movie's main release, reduced to a type read as a string and converted to
   * CustomReleaseType.
   */
  public static class MainRelease {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Null when the reply omits the type or sends null; no other value stands in for it.
     */
    @Nullable
    final CustomReleaseType type;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public MainRelease(@NotNull String __typename, @Nullable CustomReleaseType type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public CustomReleaseType type() {
      return this.type;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MainRelease{"
          + "__typename=" + __typename + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MainRelease) {
        MainRelease that = (MainRelease) o;
        return (this.__typename.equals(that.__typename))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Uses the enum's own hashCode, so this hash is stable only within one JVM run and must
        // not be stored.
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum is written back as its raw string, the form in which it arrived, so marshal
          // and map mirror each other.
          writer.writeString($responseFields[1], type != null ? type.rawValue() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<MainRelease> {
      @Override
      public MainRelease map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final CustomReleaseType type;
        final String typeRawValue = reader.readString($responseFields[1]);
        // Only a non-null raw string reaches safeValueOf; a missing type maps to null without
        // calling the converter.
        type = typeRawValue != null ? CustomReleaseType.safeValueOf(typeRawValue) : null;
        return new MainRelease(__typename, type);
      }
    }
  }

  /**
   * The movie's colour and audio formats, both held as enums parsed from raw strings.
   */
  public static class Format {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("audio", "audio", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Color color;

    /**
     * Each audio item is converted on its own, so the list keeps the length and order of the
     * reply.
     */
    @Nullable
    final List<AudioFormat> audio;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Format(@NotNull String __typename, @Nullable Color color, @Nullable List<AudioFormat> audio) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both optional fields are stored as given, and the list is not copied.
      this.color = color;
      this.audio = audio;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Color color() {
      return this.color;
    }

    @Nullable
    public List<AudioFormat> audio() {
      return this.audio;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Format{"
          + "__typename=" + __typename + ", "
          + "color=" + color + ", "
          + "audio=" + audio
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Format) {
        Format that = (Format) o;
        return (this.__typename.equals(that.__typename))
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && ((this.audio == null) ? (that.audio == null) : this.audio.equals(that.audio));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        h *= 1000003;
        h ^= (audio == null) ? 0 : audio.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Colour goes out as its raw value or null, matching how Mapper reads it back.
          writer.writeString($responseFields[1], color != null ? color.rawValue() : null);
          writer.writeList($responseFields[2], audio, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // ListWriter receives a raw List, so a cast is needed; every element of audio must
              // be an AudioFormat for this loop to run.
              for (AudioFormat $item : (List<AudioFormat>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Format> {
      @Override
      public Format map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Color color;
        final String colorRawValue = reader.readString($responseFields[1]);
        // Only a non-null raw colour string goes to Color.safeValueOf, so a missing colour maps to
        // null.
        color = colorRawValue != null ? Color.safeValueOf(colorRawValue) : null;
        final List<AudioFormat> audio = reader.readList($responseFields[2], new ResponseReader.ListReader<AudioFormat>() {
          @Override
          public AudioFormat read(ResponseReader.ListItemReader listItemReader) {
            // Each item string of the list is handed to AudioFormat.safeValueOf.
            return AudioFormat.safeValueOf(listItemReader.readString());
          }
        });
        return new Format(__typename, color, audio);
      }
    }
  }

  /**
   * One target of the movie operation: an optional main object with a code, and a data value of
   * the JSON custom scalar kept as an untyped Object.
   */
  public static class Target {
    /**
     * data is declared as CustomType.JSON, so reading and writing it go through whatever adapter
     * is registered for that scalar, not through plain string handling.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("main", "main", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("data", "data", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Main main;

    /**
     * Its runtime type is whatever the JSON adapter produced, and equals and hashCode delegate to
     * that object.
     */
    @Nullable
    final Object data;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Target(@NotNull String __typename, @Nullable Main main, @Nullable Object data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.main = main;
      this.data = data;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Main main() {
      return this.main;
    }

    @Nullable
    public /* scalar */ Object data() {
      return this.data;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Target{"
          + "__typename=" + __typename + ", "
          + "main=" + main + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Target) {
        Target that = (Target) o;
        return (this.__typename.equals(that.__typename))
         && ((this.main == null) ? (that.main == null) : this.main.equals(that.main))
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (main == null) ? 0 : main.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null main is written as a null object; otherwise Main's own marshaller writes its
          // two fields.
          writer.writeObject($responseFields[1], main != null ? main.marshaller() : null);
          // The cast to CustomTypeField is valid because entry 2 was built with forCustomType; the
          // writer then applies the JSON adapter to data.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], data);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Target> {
      /**
       * Created with this mapper and reused for each Target in a MovieOperation's list.
       */
      final Main.Mapper mainFieldMapper = new Main.Mapper();

      @Override
      public Target map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Main main = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Main>() {
          @Override
          public Main read(ResponseReader reader) {
            return mainFieldMapper.map(reader);
          }
        });
        // Reading through the custom-type field makes the reader apply the JSON scalar adapter.
        // The result is stored as Object without a cast.
        final /* scalar */ Object data = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Target(__typename, main, data);
      }
    }
  }

  /**
   * The main object of a target, carrying only an optional code string.
   */
  public static class Main {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Null when the reply sends no code; the class has no other payload.
     */
    @Nullable
    final String code;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Main(@NotNull String __typename, @Nullable String code) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String code() {
      return this.code;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // For instance, a __typename of Main with no code prints Main{__typename=Main, code=null}.
        $toString = "Main{"
          + "__typename=" + __typename + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Main) {
        Main that = (Main) o;
        return (this.__typename.equals(that.__typename))
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // With code null this adds 0, so the hash is (1000003 XOR the __typename hash) × 1000003,
        // wrapped to int.
        h ^= (code == null) ? 0 : code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Main> {
      @Override
      public Main map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Both strings are read directly because neither is an enum or a custom scalar.
        final String code = reader.readString($responseFields[1]);
        return new Main(__typename, code);
      }
    }
  }

  /**
   * One element of the boxOfficeFR alias. The document fixes its arguments to type ENTRY, country
   * FRANCE and period WEEK, so it ignores the country variable. It holds a period range and two
   * optional counts.
   */
  public static class BoxOfficeFR {
    /**
     * Entries 2 and 3 are plain Int fields. Entry 1 is the nested range, read with Range.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("range", "range", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("cumulative", "cumulative", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Uses Range, while BoxOfficeU uses Range1; the two have the same fields but are unrelated
     * types.
     */
    @Nullable
    final Range range;

    /**
     * Boxed so that a missing figure stays null instead of turning into 0.
     */
    @Nullable
    final Integer value;

    /**
     * Stored separately from value. The code never derives one from the other.
     */
    @Nullable
    final Integer cumulative;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public BoxOfficeFR(@NotNull String __typename, @Nullable Range range, @Nullable Integer value,
        @Nullable Integer cumulative) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.range = range;
      this.value = value;
      this.cumulative = cumulative;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Range range() {
      return this.range;
    }

    @Nullable
    public Integer value() {
      return this.value;
    }

    @Nullable
    public Integer cumulative() {
      return this.cumulative;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BoxOfficeFR{"
          + "__typename=" + __typename + ", "
          + "range=" + range + ", "
          + "value=" + value + ", "
          + "cumulative=" + cumulative
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BoxOfficeFR) {
        BoxOfficeFR that = (BoxOfficeFR) o;
        return (this.__typename.equals(that.__typename))
         && ((this.range == null) ? (that.range == null) : this.range.equals(that.range))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value))
         && ((this.cumulative == null) ? (that.cumulative == null) : this.cumulative.equals(that.cumulative));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (range == null) ? 0 : range.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= (cumulative == null) ? 0 : cumulative.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], range != null ? range.marshaller() : null);
          // writeInt takes the boxed value, so a null value is passed to the writer as null.
          writer.writeInt($responseFields[2], value);
          writer.writeInt($responseFields[3], cumulative);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<BoxOfficeFR> {
      /**
       * Reused for each box office entry in the list; it holds no per-read state.
       */
      final Range.Mapper rangeFieldMapper = new Range.Mapper();

      @Override
      public BoxOfficeFR map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Range range = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Range>() {
          @Override
          public Range read(ResponseReader reader) {
            return rangeFieldMapper.map(reader);
          }
        });
        // readInt gives an Integer that is kept boxed, because both counts may be absent.
        final Integer value = reader.readInt($responseFields[2]);
        final Integer cumulative = reader.readInt($responseFields[3]);
        return new BoxOfficeFR(__typename, range, value, cumulative);
      }
    }
  }

  /**
   * The movie's data object, holding its production year and budget. The budget stays the string
   * the reply gives and is not parsed as a number.
   */
  public static class Data1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("productionYear", "productionYear", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("budget", "budget", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Boxed so that an unknown year stays null.
     */
    @Nullable
    final Integer productionYear;

    /**
     * Kept as text. Any currency or formatting in the reply passes through unchanged.
     */
    @Nullable
    final String budget;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data1(@NotNull String __typename, @Nullable Integer productionYear, @Nullable String budget) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.productionYear = productionYear;
      this.budget = budget;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer productionYear() {
      return this.productionYear;
    }

    @Nullable
    public String budget() {
      return this.budget;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "__typename=" + __typename + ", "
          + "productionYear=" + productionYear + ", "
          + "budget=" + budget
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
        return (this.__typename.equals(that.__typename))
         && ((this.productionYear == null) ? (that.productionYear == null) : this.productionYear.equals(that.productionYear))
         && ((this.budget == null) ? (that.budget == null) : this.budget.equals(that.budget));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (productionYear == null) ? 0 : productionYear.hashCode();
        h *= 1000003;
        // budget is hashed as a String, so the same budget written differently produces a
        // different hash and is unequal.
        h ^= (budget == null) ? 0 : budget.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The boxed year goes to writeInt unchanged, null included.
          writer.writeInt($responseFields[1], productionYear);
          writer.writeString($responseFields[2], budget);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data1> {
      @Override
      public Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read as Int in the table; a reply with a non-integer year cannot be read as Int.
        final Integer productionYear = reader.readInt($responseFields[1]);
        final String budget = reader.readString($responseFields[2]);
        return new Data1(__typename, productionYear, budget);
      }
    }
  }

  /**
   * Same shape as BoxOfficeFR but filled from the boxOfficeUS alias. The document fixes its
   * arguments to type PROFIT, country USA and period WEEKEND. Its range is a Range1.
   */
  public static class BoxOfficeU {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("range", "range", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("cumulative", "cumulative", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Range1 is distinct from BoxOfficeFR's Range, so the two range kinds never compare equal even
     * with identical timestamps.
     */
    @Nullable
    final Range1 range;

    @Nullable
    final Integer value;

    @Nullable
    final Integer cumulative;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public BoxOfficeU(@NotNull String __typename, @Nullable Range1 range, @Nullable Integer value,
        @Nullable Integer cumulative) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.range = range;
      this.value = value;
      this.cumulative = cumulative;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Range1 range() {
      return this.range;
    }

    @Nullable
    public Integer value() {
      return this.value;
    }

    @Nullable
    public Integer cumulative() {
      return this.cumulative;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BoxOfficeU{"
          + "__typename=" + __typename + ", "
          + "range=" + range + ", "
          + "value=" + value + ", "
          + "cumulative=" + cumulative
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BoxOfficeU) {
        BoxOfficeU that = (BoxOfficeU) o;
        // Every optional field follows the same rule: null equals only null, otherwise the values'
        // own equals decides.
        return (this.__typename.equals(that.__typename))
         && ((this.range == null) ? (that.range == null) : this.range.equals(that.range))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value))
         && ((this.cumulative == null) ? (that.cumulative == null) : this.cumulative.equals(that.cumulative));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (range == null) ? 0 : range.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= (cumulative == null) ? 0 : cumulative.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The range is written through Range1's marshaller when present, and as a null object
          // otherwise.
          writer.writeObject($responseFields[1], range != null ? range.marshaller() : null);
          writer.writeInt($responseFields[2], value);
          writer.writeInt($responseFields[3], cumulative);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<BoxOfficeU> {
      /**
       * Range1.Mapper rather than Range.Mapper: the shapes match, but this list must produce
       * Range1 objects to fit the field type.
       */
      final Range1.Mapper range1FieldMapper = new Range1.Mapper();

      @Override
      public BoxOfficeU map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Range1 range = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Range1>() {
          @Override
          public Range1 read(ResponseReader reader) {
            // Called once per box office entry, and only for the nested range object.
            return range1FieldMapper.map(reader);
          }
        });
        final Integer value = reader.readInt($responseFields[2]);
        final Integer cumulative = reader.readInt($responseFields[3]);
        // value and cumulative are passed through as boxed Integers, null included.
        return new BoxOfficeU(__typename, range, value, cumulative);
      }
    }
  }

  /**
   * The movie's poster, with a required id of the ID custom scalar, an internalId of the BIGINT
   * custom scalar kept as Object, and an optional url.
   */
  public static class Poster {
    /**
     * The id entry is non-optional, while internalId and url are optional. Three of the four
     * entries differ in type: string, ID and BIGINT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("internalId", "internalId", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String id;

    /**
     * Left as whatever the BIGINT adapter returned. Movie.internalId, by contrast, is read as a
     * plain Int.
     */
    @Nullable
    final Object internalId;

    @Nullable
    final String url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Poster(@NotNull String __typename, @NotNull String id, @Nullable Object internalId,
        @Nullable String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A reply without a poster id fails here, even though the poster object itself is optional
      // on Movie.
      this.id = Utils.checkNotNull(id, "id == null");
      this.internalId = internalId;
      this.url = url;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public /* scalar */ String id() {
      return this.id;
    }

    @Nullable
    public /* scalar */ Object internalId() {
      return this.internalId;
    }

    @Nullable
    public String url() {
      return this.url;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Poster{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "internalId=" + internalId + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Poster) {
        Poster that = (Poster) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && ((this.internalId == null) ? (that.internalId == null) : this.internalId.equals(that.internalId))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // internalId is hashed by the adapter's object, so its hash follows that type's own
        // hashCode.
        h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Both custom scalars go back through writeCustom so the same adapters convert them on
          // the way out.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], internalId);
          writer.writeString($responseFields[3], url);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Poster> {
      @Override
      public Poster map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID scalar is cast to String, so the adapter used for ID must produce a String or
        // this cast throws ClassCastException.
        final /* scalar */ String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // No cast here: the BIGINT value keeps whatever type its adapter gives.
        final /* scalar */ Object internalId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new Poster(__typename, id, internalId, url);
      }
    }
  }

  /**
   * One entry of a release's companies list, restricted in the document to DISTRIBUTION_COMPANIES.
   * It wraps an optional Company1 that carries the company's id and name.
   */
  public static class Company {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("company", "company", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Null when the entry has no company object. The entry still counts in the list.
     */
    @Nullable
    final Company1 company;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Company(@NotNull String __typename, @Nullable Company1 company) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.company = company;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Company1 company() {
      return this.company;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Company{"
          + "__typename=" + __typename + ", "
          + "company=" + company
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Company) {
        Company that = (Company) o;
        return (this.__typename.equals(that.__typename))
         && ((this.company == null) ? (that.company == null) : this.company.equals(that.company));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (company == null) ? 0 : company.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Delegates to Company1's marshaller when present, which writes that object's id through
          // its ID adapter.
          writer.writeObject($responseFields[1], company != null ? company.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Company> {
      /**
       * Reused for each company entry read by this mapper.
       */
      final Company1.Mapper company1FieldMapper = new Company1.Mapper();

      @Override
      public Company map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Company1 company = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Company1>() {
          @Override
          public Company1 read(ResponseReader reader) {
            // Called once per entry, and only when the reply has a company object.
            return company1FieldMapper.map(reader);
          }
        });
        return new Company(__typename, company);
      }
    }
  }

  /**
   * Date of a VOD release, kept as the raw string from the reply without any date parsing.
   */
  public static class ReleaseDate3 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * A plain String, unlike the DATETIME scalars in Range and Range1, so no adapter applies to
     * it.
     */
    @Nullable
    final String date;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ReleaseDate3(@NotNull String __typename, @Nullable String date) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String date() {
      return this.date;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReleaseDate3{"
          + "__typename=" + __typename + ", "
          + "date=" + date
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReleaseDate3) {
        ReleaseDate3 that = (ReleaseDate3) o;
        return (this.__typename.equals(that.__typename))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null date adds 0 after the final multiply, so the hash then equals (1000003 XOR the
        // __typename hash) × 1000003.
        h ^= (date == null) ? 0 : date.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], date);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ReleaseDate3> {
      @Override
      public ReleaseDate3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        // Both fields are plain strings, so the mapper needs no child mapper.
        return new ReleaseDate3(__typename, date);
      }
    }
  }

  /**
   * Start and end of a boxOfficeUS period, as DATETIME custom scalars kept as Object so that their
   * runtime type comes from the registered adapter.
   */
  public static class Range1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startsAt", "startsAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endsAt", "endsAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Either bound may be null on its own; the code never checks that start comes before end.
     */
    @Nullable
    final Object startsAt;

    @Nullable
    final Object endsAt;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Range1(@NotNull String __typename, @Nullable Object startsAt,
        @Nullable Object endsAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.startsAt = startsAt;
      this.endsAt = endsAt;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public /* scalar */ Object startsAt() {
      return this.startsAt;
    }

    @Nullable
    public /* scalar */ Object endsAt() {
      return this.endsAt;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Range1{"
          + "__typename=" + __typename + ", "
          + "startsAt=" + startsAt + ", "
          + "endsAt=" + endsAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Range1) {
        Range1 that = (Range1) o;
        return (this.__typename.equals(that.__typename))
         && ((this.startsAt == null) ? (that.startsAt == null) : this.startsAt.equals(that.startsAt))
         && ((this.endsAt == null) ? (that.endsAt == null) : this.endsAt.equals(that.endsAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (startsAt == null) ? 0 : startsAt.hashCode();
        h *= 1000003;
        h ^= (endsAt == null) ? 0 : endsAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written through writeCustom so that the DATETIME adapter formats each bound.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], startsAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], endsAt);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Range1> {
      @Override
      public Range1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast to CustomTypeField is valid because entries 1 and 2 were built with
        // forCustomType.
        final /* scalar */ Object startsAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final /* scalar */ Object endsAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Range1(__typename, startsAt, endsAt);
      }
    }
  }

  /**
   * A tag linked to the movie. Unlike most classes here, all three fields are required, and
   * internalId is a primitive int.
   */
  public static class RelatedTag {
    /**
     * Every entry is non-optional; internalId is read as Int and name as String.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("internalId", "internalId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * A primitive int, so it always has a value once built. equals compares it with ==, and
     * hashCode folds in the raw number.
     */
    final int internalId;

    @NotNull
    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public RelatedTag(@NotNull String __typename, int internalId, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.internalId = internalId;
      // name is checked like __typename, so a tag without a name cannot be built.
      this.name = Utils.checkNotNull(name, "name == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int internalId() {
      return this.internalId;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelatedTag{"
          + "__typename=" + __typename + ", "
          + "internalId=" + internalId + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RelatedTag) {
        RelatedTag that = (RelatedTag) o;
        return (this.__typename.equals(that.__typename))
         && (this.internalId == that.internalId)
         && (this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The int is XORed in as is, which matches Integer.hashCode; for internalId 7 this step is
        // h ^= 7.
        h ^= internalId;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The int is boxed automatically for writeInt and is never null.
          writer.writeInt($responseFields[1], internalId);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<RelatedTag> {
      @Override
      public RelatedTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer, and assigning it to int unboxes it. A null internalId in the
        // reply therefore throws NullPointerException here, before the constructor runs.
        final int internalId = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new RelatedTag(__typename, internalId, name);
      }
    }
  }

  /**
   * Root of the parsed reply: a single optional movie, null when the reply's movie field is null
   * or missing.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that movie's id argument comes from the variable named id, not from
     * a literal. The value is then looked up in this operation's variables when needed, for
     * example to build a cache key.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("movie", "movie", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The only field. A null movie still yields a valid, empty Data.
     */
    @Nullable
    final Movie movie;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Movie movie) {
      this.movie = movie;
    }

    @Nullable
    public Movie movie() {
      return this.movie;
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
        // Two Data objects are equal only when both movies are null or both are equal by
        // Movie.equals, which compares all 23 fields.
        return ((this.movie == null) ? (that.movie == null) : this.movie.equals(that.movie));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With movie null the hash is 1 × 1000003 XOR 0 = 1000003, so every empty Data hashes to
        // 1000003.
        h ^= (movie == null) ? 0 : movie.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null movie is written as a null object; otherwise Movie's marshaller writes all of
          // its fields.
          writer.writeObject($responseFields[0], movie != null ? movie.marshaller() : null);
        }
      };
    }

    /**
     * Entry point used by parse. It reads the movie object and delegates the object's contents to
     * one shared Movie.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Movie.Mapper movieFieldMapper = new Movie.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the object reader a reader positioned inside movie, and the Movie
        // mapper reads its fields from there.
        final Movie movie = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Movie>() {
          @Override
          public Movie read(ResponseReader reader) {
            return movieFieldMapper.map(reader);
          }
        });
        return new Data(movie);
      }
    }
  }

  /**
   * Date of an entry in the un-aliased releases list (type RELEASED). ReleaseDate1, 2 and 3 carry
   * the same two fields for the DVD, Blu-ray and VOD lists.
   */
  public static class ReleaseDate {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Raw text with no parsing or validation.
     */
    @Nullable
    final String date;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ReleaseDate(@NotNull String __typename, @Nullable String date) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String date() {
      return this.date;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReleaseDate{"
          + "__typename=" + __typename + ", "
          + "date=" + date
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReleaseDate) {
        ReleaseDate that = (ReleaseDate) o;
        // Equal only to another ReleaseDate, never to a ReleaseDate1, 2 or 3 with the same values.
        return (this.__typename.equals(that.__typename))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], date);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ReleaseDate> {
      @Override
      public ReleaseDate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read as a plain string with no custom-scalar step.
        final String date = reader.readString($responseFields[1]);
        return new ReleaseDate(__typename, date);
      }
    }
  }

  /**
   * One entry of the releases list, filtered in the document by type RELEASED and by the country
   * variable. It carries the release's date, its distribution companies and its certificate.
   */
  public static class Release {
    /**
     * The companies argument is recorded as the literal string [DISTRIBUTION_COMPANIES], matching
     * the literal in QUERY_DOCUMENT. This list is marked non-optional, unlike the other three
     * fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("releaseDate", "releaseDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("companies", "companies", new UnmodifiableMapBuilder<String, Object>(1)
        .put("activity", "[DISTRIBUTION_COMPANIES]")
      .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("certificate", "certificate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final ReleaseDate releaseDate;

    /**
     * Required: the constructor rejects null. A reply without companies cannot be mapped, while an
     * empty list is accepted.
     */
    @NotNull
    final List<Company> companies;

    @Nullable
    final Certificate certificate;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Release(@NotNull String __typename, @Nullable ReleaseDate releaseDate,
        @NotNull List<Company> companies, @Nullable Certificate certificate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.releaseDate = releaseDate;
      // Order of checks: __typename first, then companies, so the reported message names the first
      // missing one.
      this.companies = Utils.checkNotNull(companies, "companies == null");
      this.certificate = certificate;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public ReleaseDate releaseDate() {
      return this.releaseDate;
    }

    @NotNull
    public List<Company> companies() {
      return this.companies;
    }

    @Nullable
    public Certificate certificate() {
      return this.certificate;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Release{"
          + "__typename=" + __typename + ", "
          + "releaseDate=" + releaseDate + ", "
          + "companies=" + companies + ", "
          + "certificate=" + certificate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Release) {
        Release that = (Release) o;
        return (this.__typename.equals(that.__typename))
         && ((this.releaseDate == null) ? (that.releaseDate == null) : this.releaseDate.equals(that.releaseDate))
         && (this.companies.equals(that.companies))
         && ((this.certificate == null) ? (that.certificate == null) : this.certificate.equals(that.certificate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (releaseDate == null) ? 0 : releaseDate.hashCode();
        h *= 1000003;
        h ^= companies.hashCode();
        h *= 1000003;
        h ^= (certificate == null) ? 0 : certificate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], releaseDate != null ? releaseDate.marshaller() : null);
          // Each Company writes itself through its marshaller, in list order.
          writer.writeList($responseFields[2], companies, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Company $item : (List<Company>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Written last, matching entry 3 and the order in which Mapper reads it.
          writer.writeObject($responseFields[3], certificate != null ? certificate.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Release> {
      /**
       * One mapper per child type, created with this mapper and reused for every Release it reads;
       * the mappers keep no state between reads.
       */
      final ReleaseDate.Mapper releaseDateFieldMapper = new ReleaseDate.Mapper();

      final Company.Mapper companyFieldMapper = new Company.Mapper();

      final Certificate.Mapper certificateFieldMapper = new Certificate.Mapper();

      @Override
      public Release map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ReleaseDate releaseDate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ReleaseDate>() {
          @Override
          public ReleaseDate read(ResponseReader reader) {
            return releaseDateFieldMapper.map(reader);
          }
        });
        // Each element is read as an object and mapped with the shared Company mapper. The
        // resulting list is then checked for null by the constructor.
        final List<Company> companies = reader.readList($responseFields[2], new ResponseReader.ListReader<Company>() {
          @Override
          public Company read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Company>() {
              @Override
              public Company read(ResponseReader reader) {
                return companyFieldMapper.map(reader);
              }
            });
          }
        });
        final Certificate certificate = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Certificate>() {
          @Override
          public Certificate read(ResponseReader reader) {
            return certificateFieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's order: date, companies, certificate.
        return new Release(__typename, releaseDate, companies, certificate);
      }
    }
  }

  /**
   * A production country with an optional numeric id and two optional names, one of them
   * localized.
   */
  public static class Country {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("localizedName", "localizedName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Boxed Integer read with readInt, so a missing id stays null.
     */
    @Nullable
    final Integer id;

    @Nullable
    final String name;

    @Nullable
    final String localizedName;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Country(@NotNull String __typename, @Nullable Integer id, @Nullable String name,
        @Nullable String localizedName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.localizedName = localizedName;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer id() {
      return this.id;
    }

    @Nullable
    public String name() {
      return this.name;
    }

    @Nullable
    public String localizedName() {
      return this.localizedName;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Country{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "localizedName=" + localizedName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Country) {
        Country that = (Country) o;
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.localizedName == null) ? (that.localizedName == null) : this.localizedName.equals(that.localizedName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (localizedName == null) ? 0 : localizedName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The boxed id goes to writeInt unchanged.
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], localizedName);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Country> {
      @Override
      public Country map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String localizedName = reader.readString($responseFields[3]);
        // Every field is a scalar, so no child mapper is involved.
        return new Country(__typename, id, name, localizedName);
      }
    }
  }

  /**
   * Holds every field selected on movie. The table, the constructor parameters, marshal and map
   * all share one 23-field order, indices 0 to 22. Adding a field means adding it to
   * QUERY_DOCUMENT, the table, the constructor, marshal, map, equals, hashCode and toString.
   */
  public static class Movie {
    /**
     * Entry 10 pairs response name movieOperation with field name operation. Entries 12 to 15
     * share field name releases and differ only by alias and type argument, and entries 20 and 21
     * share boxOffice. Values are looked up by response name, so each alias must match
     * QUERY_DOCUMENT exactly.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("originalTitle", "originalTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("genres", "genres", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("poster", "poster", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("synopsis", "synopsis", new UnmodifiableMapBuilder<String, Object>(1)
        .put("long", true)
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("mainRelease", "mainRelease", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("movieOperation", "operation", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("countries", "countries", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("releases", "releases", new UnmodifiableMapBuilder<String, Object>(2)
        .put("type", "[RELEASED]")
        .put("country", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "country")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("dvdReleases", "releases", new UnmodifiableMapBuilder<String, Object>(2)
        .put("type", "[DVD_RELEASE]")
        .put("country", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "country")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("blueRayReleases", "releases", new UnmodifiableMapBuilder<String, Object>(2)
        .put("type", "[BLU_RAY_RELEASE]")
        .put("country", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "country")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("VODReleases", "releases", new UnmodifiableMapBuilder<String, Object>(2)
        .put("type", "[VOD_RELEASE]")
        .put("country", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "country")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("releaseFlags", "releaseFlags", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("format", "format", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("languages", "languages", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("boxOfficeFR", "boxOffice", new UnmodifiableMapBuilder<String, Object>(3)
        .put("type", "ENTRY")
        .put("country", "FRANCE")
        .put("period", "WEEK")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("boxOfficeUS", "boxOffice", new UnmodifiableMapBuilder<String, Object>(3)
        .put("type", "PROFIT")
        .put("country", "USA")
        .put("period", "WEEKEND")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("relatedTags", "relatedTags", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * A required ID scalar. Together with __typename, it is the only field the constructor checks
     * for null.
     */
    @NotNull
    final String id;

    /**
     * Read as a plain Int, whereas Poster.internalId goes through the BIGINT adapter.
     */
    @Nullable
    final Integer internalId;

    @Nullable
    final String title;

    @Nullable
    final String originalTitle;

    /**
     * Each genre is parsed from its raw string with Genre.safeValueOf. The list keeps the reply's
     * order.
     */
    @Nullable
    final List<Genre> genres;

    /**
     * Parsed only when the raw string is non-null, so a missing type stays null.
     */
    @Nullable
    final MovieType type;

    @Nullable
    final Poster poster;

    /**
     * Requested with long: true, both in the document and in the table's argument map for entry 8.
     */
    @Nullable
    final String synopsis;

    @Nullable
    final MainRelease mainRelease;

    @Nullable
    final MovieOperation movieOperation;

    /**
     * Countries arrive as objects, so each element goes through Country.Mapper, not through an
     * enum conversion.
     */
    @Nullable
    final List<Country> countries;

    /**
     * Only this list selects companies and certificate; the other three release lists carry dates
     * only.
     */
    @Nullable
    final List<Release> releases;

    @Nullable
    final List<DvdRelease> dvdReleases;

    @Nullable
    final List<BlueRayRelease> blueRayReleases;

    @Nullable
    final List<VODRelease> VODReleases;

    /**
     * Non-null only when the reply has a releaseFlags object, which must then include the fragment
     * data.
     */
    @Nullable
    final ReleaseFlags releaseFlags;

    @Nullable
    final Data1 data;

    @Nullable
    final Format format;

    /**
     * Like genres, an enum list parsed item by item with safeValueOf.
     */
    @Nullable
    final List<Language> languages;

    /**
     * Filled from fixed arguments in the document, so it does not change with the country
     * variable.
     */
    @Nullable
    final List<BoxOfficeFR> boxOfficeFR;

    @Nullable
    final List<BoxOfficeU> boxOfficeUS;

    @Nullable
    final List<RelatedTag> relatedTags;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Movie(@NotNull String __typename, @NotNull String id, @Nullable Integer internalId,
        @Nullable String title, @Nullable String originalTitle, @Nullable List<Genre> genres,
        @Nullable MovieType type, @Nullable Poster poster, @Nullable String synopsis,
        @Nullable MainRelease mainRelease, @Nullable MovieOperation movieOperation,
        @Nullable List<Country> countries, @Nullable List<Release> releases,
        @Nullable List<DvdRelease> dvdReleases, @Nullable List<BlueRayRelease> blueRayReleases,
        @Nullable List<VODRelease> VODReleases, @Nullable ReleaseFlags releaseFlags,
        @Nullable Data1 data, @Nullable Format format, @Nullable List<Language> languages,
        @Nullable List<BoxOfficeFR> boxOfficeFR, @Nullable List<BoxOfficeU> boxOfficeUS,
        @Nullable List<RelatedTag> relatedTags) {
      // Only __typename and id are checked. Every other field may be null, and callers must handle
      // null from each accessor.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.internalId = internalId;
      this.title = title;
      this.originalTitle = originalTitle;
      this.genres = genres;
      this.type = type;
      this.poster = poster;
      this.synopsis = synopsis;
      this.mainRelease = mainRelease;
      this.movieOperation = movieOperation;
      this.countries = countries;
      this.releases = releases;
      this.dvdReleases = dvdReleases;
      this.blueRayReleases = blueRayReleases;
      this.VODReleases = VODReleases;
      this.releaseFlags = releaseFlags;
      this.data = data;
      this.format = format;
      this.languages = languages;
      this.boxOfficeFR = boxOfficeFR;
      this.boxOfficeUS = boxOfficeUS;
      this.relatedTags = relatedTags;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public /* scalar */ String id() {
      return this.id;
    }

    @Nullable
    public Integer internalId() {
      return this.internalId;
    }

    @Nullable
    public String title() {
      return this.title;
    }

    @Nullable
    public String originalTitle() {
      return this.originalTitle;
    }

    @Nullable
    public List<Genre> genres() {
      return this.genres;
    }

    @Nullable
    public MovieType type() {
      return this.type;
    }

    @Nullable
    public Poster poster() {
      return this.poster;
    }

    @Nullable
    public String synopsis() {
      return this.synopsis;
    }

    @Nullable
    public MainRelease mainRelease() {
      return this.mainRelease;
    }

    @Nullable
    public MovieOperation movieOperation() {
      return this.movieOperation;
    }

    @Nullable
    public List<Country> countries() {
      return this.countries;
    }

    @Nullable
    public List<Release> releases() {
      return this.releases;
    }

    @Nullable
    public List<DvdRelease> dvdReleases() {
      return this.dvdReleases;
    }

    @Nullable
    public List<BlueRayRelease> blueRayReleases() {
      return this.blueRayReleases;
    }

    @Nullable
    public List<VODRelease> VODReleases() {
      return this.VODReleases;
    }

    @Nullable
    public ReleaseFlags releaseFlags() {
      return this.releaseFlags;
    }

    @Nullable
    public Data1 data() {
      return this.data;
    }

    @Nullable
    public Format format() {
      return this.format;
    }

    @Nullable
    public List<Language> languages() {
      return this.languages;
    }

    @Nullable
    public List<BoxOfficeFR> boxOfficeFR() {
      return this.boxOfficeFR;
    }

    @Nullable
    public List<BoxOfficeU> boxOfficeUS() {
      return this.boxOfficeUS;
    }

    @Nullable
    public List<RelatedTag> relatedTags() {
      return this.relatedTags;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Every nested object and list is turned into text through its own toString. The first
        // call on a large movie therefore walks the whole tree once, and later calls reuse the
        // cached string.
        $toString = "Movie{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "internalId=" + internalId + ", "
          + "title=" + title + ", "
          + "originalTitle=" + originalTitle + ", "
          + "genres=" + genres + ", "
          + "type=" + type + ", "
          + "poster=" + poster + ", "
          + "synopsis=" + synopsis + ", "
          + "mainRelease=" + mainRelease + ", "
          + "movieOperation=" + movieOperation + ", "
          + "countries=" + countries + ", "
          + "releases=" + releases + ", "
          + "dvdReleases=" + dvdReleases + ", "
          + "blueRayReleases=" + blueRayReleases + ", "
          + "VODReleases=" + VODReleases + ", "
          + "releaseFlags=" + releaseFlags + ", "
          + "data=" + data + ", "
          + "format=" + format + ", "
          + "languages=" + languages + ", "
          + "boxOfficeFR=" + boxOfficeFR + ", "
          + "boxOfficeUS=" + boxOfficeUS + ", "
          + "relatedTags=" + relatedTags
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
        // Compares all 23 fields. Lists compare element by element through each element's equals,
        // so every nested class's equals takes part in this result.
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && ((this.internalId == null) ? (that.internalId == null) : this.internalId.equals(that.internalId))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.originalTitle == null) ? (that.originalTitle == null) : this.originalTitle.equals(that.originalTitle))
         && ((this.genres == null) ? (that.genres == null) : this.genres.equals(that.genres))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.poster == null) ? (that.poster == null) : this.poster.equals(that.poster))
         && ((this.synopsis == null) ? (that.synopsis == null) : this.synopsis.equals(that.synopsis))
         && ((this.mainRelease == null) ? (that.mainRelease == null) : this.mainRelease.equals(that.mainRelease))
         && ((this.movieOperation == null) ? (that.movieOperation == null) : this.movieOperation.equals(that.movieOperation))
         && ((this.countries == null) ? (that.countries == null) : this.countries.equals(that.countries))
         && ((this.releases == null) ? (that.releases == null) : this.releases.equals(that.releases))
         && ((this.dvdReleases == null) ? (that.dvdReleases == null) : this.dvdReleases.equals(that.dvdReleases))
         && ((this.blueRayReleases == null) ? (that.blueRayReleases == null) : this.blueRayReleases.equals(that.blueRayReleases))
         && ((this.VODReleases == null) ? (that.VODReleases == null) : this.VODReleases.equals(that.VODReleases))
         && ((this.releaseFlags == null) ? (that.releaseFlags == null) : this.releaseFlags.equals(that.releaseFlags))
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
         && ((this.format == null) ? (that.format == null) : this.format.equals(that.format))
         && ((this.languages == null) ? (that.languages == null) : this.languages.equals(that.languages))
         && ((this.boxOfficeFR == null) ? (that.boxOfficeFR == null) : this.boxOfficeFR.equals(that.boxOfficeFR))
         && ((this.boxOfficeUS == null) ? (that.boxOfficeUS == null) : this.boxOfficeUS.equals(that.boxOfficeUS))
         && ((this.relatedTags == null) ? (that.relatedTags == null) : this.relatedTags.equals(that.relatedTags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Applies the multiply-then-XOR step once per field in declaration order. Reordering the
      // steps changes the hash values but not which objects are equal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (originalTitle == null) ? 0 : originalTitle.hashCode();
        h *= 1000003;
        h ^= (genres == null) ? 0 : genres.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (poster == null) ? 0 : poster.hashCode();
        h *= 1000003;
        h ^= (synopsis == null) ? 0 : synopsis.hashCode();
        h *= 1000003;
        h ^= (mainRelease == null) ? 0 : mainRelease.hashCode();
        h *= 1000003;
        h ^= (movieOperation == null) ? 0 : movieOperation.hashCode();
        h *= 1000003;
        h ^= (countries == null) ? 0 : countries.hashCode();
        h *= 1000003;
        h ^= (releases == null) ? 0 : releases.hashCode();
        h *= 1000003;
        h ^= (dvdReleases == null) ? 0 : dvdReleases.hashCode();
        h *= 1000003;
        h ^= (blueRayReleases == null) ? 0 : blueRayReleases.hashCode();
        h *= 1000003;
        h ^= (VODReleases == null) ? 0 : VODReleases.hashCode();
        h *= 1000003;
        h ^= (releaseFlags == null) ? 0 : releaseFlags.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= (format == null) ? 0 : format.hashCode();
        h *= 1000003;
        h ^= (languages == null) ? 0 : languages.hashCode();
        h *= 1000003;
        h ^= (boxOfficeFR == null) ? 0 : boxOfficeFR.hashCode();
        h *= 1000003;
        h ^= (boxOfficeUS == null) ? 0 : boxOfficeUS.hashCode();
        h *= 1000003;
        h ^= (relatedTags == null) ? 0 : relatedTags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in table order, index 0 to 22, the same order in which Mapper reads
          // them.
          writer.writeString($responseFields[0], __typename);
          // id goes back through writeCustom so that the ID adapter handles it, as it did on the
          // way in.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeInt($responseFields[2], internalId);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], originalTitle);
          // Enum lists are written as raw strings, the inverse of the safeValueOf calls in Mapper.
          writer.writeList($responseFields[5], genres, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Genre $item : (List<Genre>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          // A null type is written as null, because a null type cannot supply a raw value.
          writer.writeString($responseFields[6], type != null ? type.rawValue() : null);
          writer.writeObject($responseFields[7], poster != null ? poster.marshaller() : null);
          writer.writeString($responseFields[8], synopsis);
          writer.writeObject($responseFields[9], mainRelease != null ? mainRelease.marshaller() : null);
          writer.writeObject($responseFields[10], movieOperation != null ? movieOperation.marshaller() : null);
          writer.writeList($responseFields[11], countries, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Country $item : (List<Country>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[12], releases, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Release $item : (List<Release>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[13], dvdReleases, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (DvdRelease $item : (List<DvdRelease>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[14], blueRayReleases, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (BlueRayRelease $item : (List<BlueRayRelease>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[15], VODReleases, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (VODRelease $item : (List<VODRelease>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // releaseFlags writes its __typename and then the fragment's fields through the fragment
          // holder.
          writer.writeObject($responseFields[16], releaseFlags != null ? releaseFlags.marshaller() : null);
          writer.writeObject($responseFields[17], data != null ? data.marshaller() : null);
          writer.writeObject($responseFields[18], format != null ? format.marshaller() : null);
          // Languages are written as raw strings, in the same way as genres and audio formats.
          writer.writeList($responseFields[19], languages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Language $item : (List<Language>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[20], boxOfficeFR, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (BoxOfficeFR $item : (List<BoxOfficeFR>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[21], boxOfficeUS, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (BoxOfficeU $item : (List<BoxOfficeU>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[22], relatedTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RelatedTag $item : (List<RelatedTag>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * One child mapper per nested object type. The mappers hold nothing beyond their own child
     * mappers, so one instance can map every element of each list.
     */
    public static final class Mapper implements ResponseFieldMapper<Movie> {
      final Poster.Mapper posterFieldMapper = new Poster.Mapper();

      final MainRelease.Mapper mainReleaseFieldMapper = new MainRelease.Mapper();

      final MovieOperation.Mapper movieOperationFieldMapper = new MovieOperation.Mapper();

      final Country.Mapper countryFieldMapper = new Country.Mapper();

      final Release.Mapper releaseFieldMapper = new Release.Mapper();

      final DvdRelease.Mapper dvdReleaseFieldMapper = new DvdRelease.Mapper();

      final BlueRayRelease.Mapper blueRayReleaseFieldMapper = new BlueRayRelease.Mapper();

      final VODRelease.Mapper vODReleaseFieldMapper = new VODRelease.Mapper();

      final ReleaseFlags.Mapper releaseFlagsFieldMapper = new ReleaseFlags.Mapper();

      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      final Format.Mapper formatFieldMapper = new Format.Mapper();

      final BoxOfficeFR.Mapper boxOfficeFRFieldMapper = new BoxOfficeFR.Mapper();

      final BoxOfficeU.Mapper boxOfficeUFieldMapper = new BoxOfficeU.Mapper();

      final RelatedTag.Mapper relatedTagFieldMapper = new RelatedTag.Mapper();

      @Override
      public Movie map(ResponseReader reader) {
        // Reads fields in table order, index 0 through 22. Each read uses the table entry at the
        // same index that marshal writes.
        final String __typename = reader.readString($responseFields[0]);
        // Cast to String, so the adapter registered for the ID scalar must return a String.
        final /* scalar */ String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer internalId = reader.readInt($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String originalTitle = reader.readString($responseFields[4]);
        // Genres are plain enum strings, so each item is converted with safeValueOf instead of
        // going through an object mapper.
        final List<Genre> genres = reader.readList($responseFields[5], new ResponseReader.ListReader<Genre>() {
          @Override
          public Genre read(ResponseReader.ListItemReader listItemReader) {
            return Genre.safeValueOf(listItemReader.readString());
          }
        });
        final MovieType type;
        final String typeRawValue = reader.readString($responseFields[6]);
        // The raw type is null-checked before conversion, so a missing type gives a null
        // MovieType.
        type = typeRawValue != null ? MovieType.safeValueOf(typeRawValue) : null;
        final Poster poster = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Poster>() {
          @Override
          public Poster read(ResponseReader reader) {
            return posterFieldMapper.map(reader);
          }
        });
        final String synopsis = reader.readString($responseFields[8]);
        final MainRelease mainRelease = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<MainRelease>() {
          @Override
          public MainRelease read(ResponseReader reader) {
            return mainReleaseFieldMapper.map(reader);
          }
        });
        // Read under the movieOperation response name, although the schema field is operation.
        final MovieOperation movieOperation = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<MovieOperation>() {
          @Override
          public MovieOperation read(ResponseReader reader) {
            return movieOperationFieldMapper.map(reader);
          }
        });
        final List<Country> countries = reader.readList($responseFields[11], new ResponseReader.ListReader<Country>() {
          @Override
          public Country read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Country>() {
              @Override
              public Country read(ResponseReader reader) {
                return countryFieldMapper.map(reader);
              }
            });
          }
        });
        // The four release lists each have their own element type and mapper even though they
        // share the releases field name, because only the RELEASED list selects companies and
        // certificate.
        final List<Release> releases = reader.readList($responseFields[12], new ResponseReader.ListReader<Release>() {
          @Override
          public Release read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Release>() {
              @Override
              public Release read(ResponseReader reader) {
                return releaseFieldMapper.map(reader);
              }
            });
          }
        });
        final List<DvdRelease> dvdReleases = reader.readList($responseFields[13], new ResponseReader.ListReader<DvdRelease>() {
          @Override
          public DvdRelease read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DvdRelease>() {
              @Override
              public DvdRelease read(ResponseReader reader) {
                return dvdReleaseFieldMapper.map(reader);
              }
            });
          }
        });
        final List<BlueRayRelease> blueRayReleases = reader.readList($responseFields[14], new ResponseReader.ListReader<BlueRayRelease>() {
          @Override
          public BlueRayRelease read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BlueRayRelease>() {
              @Override
              public BlueRayRelease read(ResponseReader reader) {
                return blueRayReleaseFieldMapper.map(reader);
              }
            });
          }
        });
        final List<VODRelease> VODReleases = reader.readList($responseFields[15], new ResponseReader.ListReader<VODRelease>() {
          @Override
          public VODRelease read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<VODRelease>() {
              @Override
              public VODRelease read(ResponseReader reader) {
                return vODReleaseFieldMapper.map(reader);
              }
            });
          }
        });
        // releaseFlags goes through its Mapper, which reads __typename and then the fragment from
        // the same object.
        final ReleaseFlags releaseFlags = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<ReleaseFlags>() {
          @Override
          public ReleaseFlags read(ResponseReader reader) {
            return releaseFlagsFieldMapper.map(reader);
          }
        });
        final Data1 data = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<Data1>() {
          @Override
          public Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        final Format format = reader.readObject($responseFields[18], new ResponseReader.ObjectReader<Format>() {
          @Override
          public Format read(ResponseReader reader) {
            return formatFieldMapper.map(reader);
          }
        });
        // Each language string is converted with Language.safeValueOf.
        final List<Language> languages = reader.readList($responseFields[19], new ResponseReader.ListReader<Language>() {
          @Override
          public Language read(ResponseReader.ListItemReader listItemReader) {
            return Language.safeValueOf(listItemReader.readString());
          }
        });
        // Both box office lists use fixed arguments, so their content never depends on the query's
        // country variable.
        final List<BoxOfficeFR> boxOfficeFR = reader.readList($responseFields[20], new ResponseReader.ListReader<BoxOfficeFR>() {
          @Override
          public BoxOfficeFR read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BoxOfficeFR>() {
              @Override
              public BoxOfficeFR read(ResponseReader reader) {
                return boxOfficeFRFieldMapper.map(reader);
              }
            });
          }
        });
        final List<BoxOfficeU> boxOfficeUS = reader.readList($responseFields[21], new ResponseReader.ListReader<BoxOfficeU>() {
          @Override
          public BoxOfficeU read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BoxOfficeU>() {
              @Override
              public BoxOfficeU read(ResponseReader reader) {
                return boxOfficeUFieldMapper.map(reader);
              }
            });
          }
        });
        final List<RelatedTag> relatedTags = reader.readList($responseFields[22], new ResponseReader.ListReader<RelatedTag>() {
          @Override
          public RelatedTag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedTag>() {
              @Override
              public RelatedTag read(ResponseReader reader) {
                return relatedTagFieldMapper.map(reader);
              }
            });
          }
        });
        // The arguments must follow the constructor's parameter order. Several neighbours share a
        // type, for example title and originalTitle, both String, so swapping them would still
        // compile.
        return new Movie(__typename, id, internalId, title, originalTitle, genres, type, poster, synopsis, mainRelease, movieOperation, countries, releases, dvdReleases, blueRayReleases, VODReleases, releaseFlags, data, format, languages, boxOfficeFR, boxOfficeUS, relatedTags);
      }
    }
  }

  /**
   * Start and end of a boxOfficeFR period as DATETIME custom scalars, kept as Object so that their
   * runtime type comes from the registered adapter.
   */
  public static class Range {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startsAt", "startsAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endsAt", "endsAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Either bound may be null on its own; the code never checks the order of start and end.
     */
    @Nullable
    final Object startsAt;

    @Nullable
    final Object endsAt;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Range(@NotNull String __typename, @Nullable Object startsAt,
        @Nullable Object endsAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.startsAt = startsAt;
      this.endsAt = endsAt;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public /* scalar */ Object startsAt() {
      return this.startsAt;
    }

    @Nullable
    public /* scalar */ Object endsAt() {
      return this.endsAt;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Range{"
          + "__typename=" + __typename + ", "
          + "startsAt=" + startsAt + ", "
          + "endsAt=" + endsAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Range) {
        Range that = (Range) o;
        return (this.__typename.equals(that.__typename))
         && ((this.startsAt == null) ? (that.startsAt == null) : this.startsAt.equals(that.startsAt))
         && ((this.endsAt == null) ? (that.endsAt == null) : this.endsAt.equals(that.endsAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (startsAt == null) ? 0 : startsAt.hashCode();
        h *= 1000003;
        h ^= (endsAt == null) ? 0 : endsAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each bound is written through the DATETIME adapter by way of writeCustom.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], startsAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], endsAt);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Range> {
      @Override
      public Range map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader applies the registered DATETIME adapter; its result is stored without a cast.
        final /* scalar */ Object startsAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final /* scalar */ Object endsAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Range(__typename, startsAt, endsAt);
      }
    }
  }

  /**
   * The label of a release's certificate, kept as raw text.
   */
  public static class Certificate {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Null when the reply has no label. An empty string stays an empty string and is not null.
     */
    @Nullable
    final String label;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Certificate(@NotNull String __typename, @Nullable String label) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.label = label;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String label() {
      return this.label;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Certificate{"
          + "__typename=" + __typename + ", "
          + "label=" + label
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Certificate) {
        Certificate that = (Certificate) o;
        return (this.__typename.equals(that.__typename))
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // With label null the hash is (1000003 XOR the __typename hash) × 1000003, XOR 0.
        h ^= (label == null) ? 0 : label.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], label);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Certificate> {
      @Override
      public Certificate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A plain string read with no conversion.
        final String label = reader.readString($responseFields[1]);
        return new Certificate(__typename, label);
      }
    }
  }

  /**
   * The company inside a Company entry. Its id is a required ID scalar and its name is optional.
   */
  public static class Company1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String id;

    @Nullable
    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Company1(@NotNull String __typename, @NotNull String id, @Nullable String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A company object without an id fails here, even though Company.company itself is optional.
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public /* scalar */ String id() {
      return this.id;
    }

    @Nullable
    public String name() {
      return this.name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Company1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Company1) {
        Company1 that = (Company1) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // id is written through writeCustom so that the ID adapter handles it, mirroring Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Company1> {
      @Override
      public Company1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Cast to String, like the other ID reads in this class tree.
        final /* scalar */ String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Company1(__typename, id, name);
      }
    }
  }

  /**
   * Date of an entry in the dvdReleases list.
   */
  public static class ReleaseDate1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String date;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ReleaseDate1(@NotNull String __typename, @Nullable String date) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String date() {
      return this.date;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReleaseDate1{"
          + "__typename=" + __typename + ", "
          + "date=" + date
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReleaseDate1) {
        ReleaseDate1 that = (ReleaseDate1) o;
        // Matches only another ReleaseDate1, never the DVD date's counterparts in the other
        // release lists.
        return (this.__typename.equals(that.__typename))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], date);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ReleaseDate1> {
      @Override
      public ReleaseDate1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A plain string read with no custom scalar step.
        final String date = reader.readString($responseFields[1]);
        return new ReleaseDate1(__typename, date);
      }
    }
  }

  /**
   * One entry of the VODReleases alias, which selects releases of type VOD_RELEASE for the country
   * variable.
   */
  public static class VODRelease {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("releaseDate", "releaseDate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Uses ReleaseDate3, a type of its own, so VOD dates never compare equal to dates from the
     * other lists.
     */
    @Nullable
    final ReleaseDate3 releaseDate;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public VODRelease(@NotNull String __typename, @Nullable ReleaseDate3 releaseDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.releaseDate = releaseDate;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public ReleaseDate3 releaseDate() {
      return this.releaseDate;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VODRelease{"
          + "__typename=" + __typename + ", "
          + "releaseDate=" + releaseDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VODRelease) {
        VODRelease that = (VODRelease) o;
        return (this.__typename.equals(that.__typename))
         && ((this.releaseDate == null) ? (that.releaseDate == null) : this.releaseDate.equals(that.releaseDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (releaseDate == null) ? 0 : releaseDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Delegates to ReleaseDate3's marshaller when a date is present, and writes a null
          // object otherwise.
          writer.writeObject($responseFields[1], releaseDate != null ? releaseDate.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<VODRelease> {
      /**
       * Reused for each VOD entry that Movie.Mapper hands to this mapper.
       */
      final ReleaseDate3.Mapper releaseDate3FieldMapper = new ReleaseDate3.Mapper();

      @Override
      public VODRelease map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The object reader is only a bridge to ReleaseDate3.Mapper. A missing date leaves the
        // local null.
        final ReleaseDate3 releaseDate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ReleaseDate3>() {
          @Override
          public ReleaseDate3 read(ResponseReader reader) {
            return releaseDate3FieldMapper.map(reader);
          }
        });
        return new VODRelease(__typename, releaseDate);
      }
    }
  }

  /**
   * Date of an entry in the blueRayReleases list.
   */
  public static class ReleaseDate2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String date;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ReleaseDate2(@NotNull String __typename, @Nullable String date) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String date() {
      return this.date;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReleaseDate2{"
          + "__typename=" + __typename + ", "
          + "date=" + date
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReleaseDate2) {
        ReleaseDate2 that = (ReleaseDate2) o;
        // Matches only another ReleaseDate2.
        return (this.__typename.equals(that.__typename))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], date);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ReleaseDate2> {
      @Override
      public ReleaseDate2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        return new ReleaseDate2(__typename, date);
      }
    }
  }

  /**
   * One entry of the blueRayReleases alias, which selects BLU_RAY_RELEASE releases for the country
   * variable.
   */
  public static class BlueRayRelease {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("releaseDate", "releaseDate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Uses ReleaseDate2, so a Blu-ray date never equals a DVD or VOD date with the same text.
     */
    @Nullable
    final ReleaseDate2 releaseDate;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public BlueRayRelease(@NotNull String __typename, @Nullable ReleaseDate2 releaseDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.releaseDate = releaseDate;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public ReleaseDate2 releaseDate() {
      return this.releaseDate;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BlueRayRelease{"
          + "__typename=" + __typename + ", "
          + "releaseDate=" + releaseDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BlueRayRelease) {
        BlueRayRelease that = (BlueRayRelease) o;
        return (this.__typename.equals(that.__typename))
         && ((this.releaseDate == null) ? (that.releaseDate == null) : this.releaseDate.equals(that.releaseDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (releaseDate == null) ? 0 : releaseDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null date is written as a null object, and a present one through ReleaseDate2's
          // marshaller.
          writer.writeObject($responseFields[1], releaseDate != null ? releaseDate.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<BlueRayRelease> {
      /**
       * Created with this mapper and reused for every Blu-ray entry.
       */
      final ReleaseDate2.Mapper releaseDate2FieldMapper = new ReleaseDate2.Mapper();

      @Override
      public BlueRayRelease map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ReleaseDate2 releaseDate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ReleaseDate2>() {
          @Override
          public ReleaseDate2 read(ResponseReader reader) {
            return releaseDate2FieldMapper.map(reader);
          }
        });
        // Only __typename is checked for null in the constructor; a Blu-ray entry without a date
        // is still built.
        return new BlueRayRelease(__typename, releaseDate);
      }
    }
  }
}

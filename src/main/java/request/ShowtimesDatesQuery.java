/*
 * Builds a GraphQL query that asks for the list of show dates of one node looked up by id, and
 * reads the answer back into typed objects. A caller fills a Builder, and build() creates the
 * query. That query holds an immutable Variables object, which serializes the filter values into
 * the request body. On the way back, Data.Mapper reads the "node" field and hands it to
 * Node.Mapper. Node.Mapper picks AsMovie, AsTheater or the plain AsNode by the object's type. The
 * result types cache their toString and hashCode, so they must not be mutated after construction.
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

import request.type.CoordinateType;
import request.type.CountryCode;
import request.type.CustomType;
import request.type.Experience;
import request.type.LoyaltyCard;
import request.type.ProjectionFormat;
import request.type.ShowtimeVersion;

public final class ShowtimesDatesQuery implements Query<ShowtimesDatesQuery.Data, ShowtimesDatesQuery.Data, ShowtimesDatesQuery.Variables> {
  /**
   * Returned by operationId(); the request-body composer can send this identifier in place of, or
   * along with, the query text.
   */
  public static final String OPERATION_ID = "8b82a3d1c6c671a77e2ef85ac241b7ede6201965b5d8e57b9e4bfd7833239b35";

  /**
   * The Movie branch passes all twelve filters to showtimesDates, while the Theater branch passes
   * only from and to. The other filter variables are declared but have no effect when the id
   * resolves to a Theater. The $theaters variable feeds the argument named theater, in the
   * singular.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ShowtimesDates($id: ID!, $from: DateTime, $to: DateTime, $location: CoordinateType, $radius: Float, $theaters: [String], $city: [String], $search: String, $loyaltyCard: [LoyaltyCard], $version: [ShowtimeVersion], $format: [ProjectionFormat], $experience: [Experience], $country: [CountryCode]) {\n"
        + "  node(id: $id) {\n"
        + "    __typename\n"
        + "    ... on Movie {\n"
        + "      showtimesDates(country: $country, from: $from, to: $to, location: $location, radius: $radius, theater: $theaters, city: $city, search: $search, loyaltyCard: $loyaltyCard, version: $version, format: $format, experience: $experience)\n"
        + "    }\n"
        + "    ... on Theater {\n"
        + "      showtimesDates(from: $from, to: $to)\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared name instance; name() returns it, so every query object reports the same
   * operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ShowtimesDates";
    }
  };

  /**
   * Built once in the constructor and never replaced, so the request body and valueMap always
   * reflect the constructor arguments.
   */
  private final Variables variables;

  /**
   * Every Input wrapper must be non-null, while the value inside may be null or absent. Callers
   * usually go through builder(), which fills unset filters with Input.absent().
   */
  public ShowtimesDatesQuery(@NotNull String id, @NotNull Input<Object> from,
      @NotNull Input<Object> to, @NotNull Input<CoordinateType> location,
      @NotNull Input<Double> radius, @NotNull Input<List<String>> theaters,
      @NotNull Input<List<String>> city, @NotNull Input<String> search,
      @NotNull Input<List<LoyaltyCard>> loyaltyCard,
      @NotNull Input<List<ShowtimeVersion>> version,
      @NotNull Input<List<ProjectionFormat>> format, @NotNull Input<List<Experience>> experience,
      @NotNull Input<List<CountryCode>> country) {
    // These checks reject a null wrapper only; Input.fromNullable(null) passes and later becomes
    // an explicit null in the request.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(from, "from == null");
    Utils.checkNotNull(to, "to == null");
    Utils.checkNotNull(location, "location == null");
    Utils.checkNotNull(radius, "radius == null");
    Utils.checkNotNull(theaters, "theaters == null");
    Utils.checkNotNull(city, "city == null");
    Utils.checkNotNull(search, "search == null");
    Utils.checkNotNull(loyaltyCard, "loyaltyCard == null");
    Utils.checkNotNull(version, "version == null");
    Utils.checkNotNull(format, "format == null");
    Utils.checkNotNull(experience, "experience == null");
    Utils.checkNotNull(country, "country == null");
    // The Variables constructor assumes the null checks above already ran, because it reads the
    // defined flag of every Input without guarding against a null wrapper.
    variables = new Variables(id, from, to, location, radius, theaters, city, search, loyaltyCard, version, format, experience, country);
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
  public ShowtimesDatesQuery.Data wrapData(ShowtimesDatesQuery.Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper per call; its nested node mapper is reused only within that one Data.Mapper
    // instance.
    return new Data.Mapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Defaults are no automatic query persistence, the full query text included in the body, and
    // the default scalar adapters, which must handle the ID and DateTime custom types.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The other two overloads delegate here with fixed flags; passing withQueryDocument false
    // relies on the server knowing OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses the default adapters, so DateTime values in the response are decoded however
    // ScalarTypeAdapters.DEFAULT treats that custom type.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON envelope and hands the "data" object to responseFieldMapper(), so
    // Data.Mapper does the actual field decoding.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that byte input takes the same path as streamed
    // input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable, and not guarded for use by several threads. Each optional filter starts as
   * Input.absent(), so a filter that is never set is left out of the variables entirely rather
   * than sent as null.
   */
  public static final class Builder {
    @NotNull
    private String id;

    /**
     * Typed as Object because DateTime is a custom scalar; the value is encoded later through the
     * DATETIME adapter.
     */
    private Input<Object> from = Input.absent();

    private Input<Object> to = Input.absent();

    private Input<CoordinateType> location = Input.absent();

    private Input<Double> radius = Input.absent();

    private Input<List<String>> theaters = Input.absent();

    private Input<List<String>> city = Input.absent();

    private Input<String> search = Input.absent();

    private Input<List<LoyaltyCard>> loyaltyCard = Input.absent();

    private Input<List<ShowtimeVersion>> version = Input.absent();

    private Input<List<ProjectionFormat>> format = Input.absent();

    private Input<List<Experience>> experience = Input.absent();

    private Input<List<CountryCode>> country = Input.absent();

    /**
     * Required, yet nothing is checked until build(), which fails if this was never called or was
     * given null.
     */
    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    /**
     * Passing null here sets the variable to an explicit null, which is sent in the request. To
     * omit the variable, use fromInput(Input.absent()) instead.
     */
    public Builder from(@Nullable Object from) {
      this.from = Input.fromNullable(from);
      return this;
    }

    /**
     * Lets a caller choose between absent and an explicit value; only a null wrapper is rejected,
     * immediately.
     */
    public Builder fromInput(@NotNull Input<Object> from) {
      this.from = Utils.checkNotNull(from, "from == null");
      return this;
    }

    public Builder to(@Nullable Object to) {
      this.to = Input.fromNullable(to);
      return this;
    }

    public Builder toInput(@NotNull Input<Object> to) {
      this.to = Utils.checkNotNull(to, "to == null");
      return this;
    }

    public Builder location(@Nullable CoordinateType location) {
      this.location = Input.fromNullable(location);
      return this;
    }

    public Builder locationInput(@NotNull Input<CoordinateType> location) {
      this.location = Utils.checkNotNull(location, "location == null");
      return this;
    }

    /**
     * The plain-value setters all follow one rule: null becomes a defined Input holding null, not
     * an absent one.
     */
    public Builder radius(@Nullable Double radius) {
      this.radius = Input.fromNullable(radius);
      return this;
    }

    public Builder radiusInput(@NotNull Input<Double> radius) {
      this.radius = Utils.checkNotNull(radius, "radius == null");
      return this;
    }

    /**
     * The list is stored by reference. Changing it after build() changes what marshaller() writes,
     * but not valueMap's entry, which holds the same reference.
     */
    public Builder theaters(@Nullable List<String> theaters) {
      this.theaters = Input.fromNullable(theaters);
      return this;
    }

    public Builder theatersInput(@NotNull Input<List<String>> theaters) {
      this.theaters = Utils.checkNotNull(theaters, "theaters == null");
      return this;
    }

    public Builder city(@Nullable List<String> city) {
      this.city = Input.fromNullable(city);
      return this;
    }

    public Builder cityInput(@NotNull Input<List<String>> city) {
      this.city = Utils.checkNotNull(city, "city == null");
      return this;
    }

    public Builder search(@Nullable String search) {
      this.search = Input.fromNullable(search);
      return this;
    }

    public Builder searchInput(@NotNull Input<String> search) {
      this.search = Utils.checkNotNull(search, "search == null");
      return this;
    }

    public Builder loyaltyCard(@Nullable List<LoyaltyCard> loyaltyCard) {
      this.loyaltyCard = Input.fromNullable(loyaltyCard);
      return this;
    }

    public Builder loyaltyCardInput(@NotNull Input<List<LoyaltyCard>> loyaltyCard) {
      this.loyaltyCard = Utils.checkNotNull(loyaltyCard, "loyaltyCard == null");
      return this;
    }

    public Builder version(@Nullable List<ShowtimeVersion> version) {
      this.version = Input.fromNullable(version);
      return this;
    }

    public Builder versionInput(@NotNull Input<List<ShowtimeVersion>> version) {
      this.version = Utils.checkNotNull(version, "version == null");
      return this;
    }

    public Builder format(@Nullable List<ProjectionFormat> format) {
      this.format = Input.fromNullable(format);
      return this;
    }

    public Builder formatInput(@NotNull Input<List<ProjectionFormat>> format) {
      this.format = Utils.checkNotNull(format, "format == null");
      return this;
    }

    public Builder experience(@Nullable List<Experience> experience) {
      this.experience = Input.fromNullable(experience);
      return this;
    }

    public Builder experienceInput(@NotNull Input<List<Experience>> experience) {
      this.experience = Utils.checkNotNull(experience, "experience == null");
      return this;
    }

    public Builder country(@Nullable List<CountryCode> country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder countryInput(@NotNull Input<List<CountryCode>> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    /**
     * The id check is the only validation at build time; the filter values are not checked for
     * consistency, such as from being before to.
     */
    public ShowtimesDatesQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new ShowtimesDatesQuery(id, from, to, location, radius, theaters, city, search, loyaltyCard, version, format, experience, country);
    }
  }

  /**
   * Holds the variables twice: as Input fields for marshalling, and as a name-to-value map exposed
   * through valueMap().
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String id;

    private final Input<Object> from;

    private final Input<Object> to;

    private final Input<CoordinateType> location;

    private final Input<Double> radius;

    private final Input<List<String>> theaters;

    private final Input<List<String>> city;

    private final Input<String> search;

    private final Input<List<LoyaltyCard>> loyaltyCard;

    private final Input<List<ShowtimeVersion>> version;

    private final Input<List<ProjectionFormat>> format;

    private final Input<List<Experience>> experience;

    private final Input<List<CountryCode>> country;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists id first, then the defined
     * filters in constructor order. The map is transient and is not rebuilt by deserialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull String id, Input<Object> from, Input<Object> to,
        Input<CoordinateType> location, Input<Double> radius, Input<List<String>> theaters,
        Input<List<String>> city, Input<String> search, Input<List<LoyaltyCard>> loyaltyCard,
        Input<List<ShowtimeVersion>> version, Input<List<ProjectionFormat>> format,
        Input<List<Experience>> experience, Input<List<CountryCode>> country) {
      this.id = id;
      this.from = from;
      this.to = to;
      this.location = location;
      this.radius = radius;
      this.theaters = theaters;
      this.city = city;
      this.search = search;
      this.loyaltyCard = loyaltyCard;
      this.version = version;
      this.format = format;
      this.experience = experience;
      this.country = country;
      // The id key is always present. Each filter key is added only when its Input is defined;
      // absent inputs leave no key.
      this.valueMap.put("id", id);
      // Example: with from = Input.fromNullable(null) and to = Input.absent(), the map holds
      // "from" mapped to null and has no "to" key.
      if (from.defined) {
        this.valueMap.put("from", from.value);
      }
      if (to.defined) {
        this.valueMap.put("to", to.value);
      }
      if (location.defined) {
        this.valueMap.put("location", location.value);
      }
      if (radius.defined) {
        this.valueMap.put("radius", radius.value);
      }
      if (theaters.defined) {
        this.valueMap.put("theaters", theaters.value);
      }
      if (city.defined) {
        this.valueMap.put("city", city.value);
      }
      if (search.defined) {
        this.valueMap.put("search", search.value);
      }
      if (loyaltyCard.defined) {
        this.valueMap.put("loyaltyCard", loyaltyCard.value);
      }
      if (version.defined) {
        this.valueMap.put("version", version.value);
      }
      if (format.defined) {
        this.valueMap.put("format", format.value);
      }
      if (experience.defined) {
        this.valueMap.put("experience", experience.value);
      }
      if (country.defined) {
        this.valueMap.put("country", country.value);
      }
    }

    @NotNull
    public String id() {
      return id;
    }

    public Input<Object> from() {
      return from;
    }

    public Input<Object> to() {
      return to;
    }

    public Input<CoordinateType> location() {
      return location;
    }

    public Input<Double> radius() {
      return radius;
    }

    public Input<List<String>> theaters() {
      return theaters;
    }

    public Input<List<String>> city() {
      return city;
    }

    public Input<String> search() {
      return search;
    }

    public Input<List<LoyaltyCard>> loyaltyCard() {
      return loyaltyCard;
    }

    public Input<List<ShowtimeVersion>> version() {
      return version;
    }

    public Input<List<ProjectionFormat>> format() {
      return format;
    }

    public Input<List<Experience>> experience() {
      return experience;
    }

    public Input<List<CountryCode>> country() {
      return country;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; it cannot be changed through this view, and it is fixed
      // after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same fields that valueMap holds, and under the same rule: absent inputs are
      // skipped and defined inputs are written even when their value is null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id is written unconditionally through the ID adapter; the Builder and constructor
          // ensure it is non-null.
          writer.writeCustom("id", CustomType.ID, Variables.this.id);
          if (Variables.this.from.defined) {
            // DateTime values go through the custom-type adapter, so the scalar adapters passed to
            // composeRequestBody decide how the object is rendered.
            writer.writeCustom("from", CustomType.DATETIME, Variables.this.from.value != null ? Variables.this.from.value : null);
          }
          if (Variables.this.to.defined) {
            writer.writeCustom("to", CustomType.DATETIME, Variables.this.to.value != null ? Variables.this.to.value : null);
          }
          if (Variables.this.location.defined) {
            // CoordinateType serializes itself through its own marshaller; a defined null location
            // is written as a null object.
            writer.writeObject("location", Variables.this.location.value != null ? Variables.this.location.value.marshaller() : null);
          }
          if (Variables.this.radius.defined) {
            // The boxed Double is handed to the writer as is, so a defined null radius is written
            // as a null value.
            writer.writeDouble("radius", Variables.this.radius.value);
          }
          if (Variables.this.theaters.defined) {
            // A null list writes a null field. A non-null list writes each string in order,
            // including null items and duplicates.
            writer.writeList("theaters", Variables.this.theaters.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : Variables.this.theaters.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (Variables.this.city.defined) {
            writer.writeList("city", Variables.this.city.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : Variables.this.city.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (Variables.this.search.defined) {
            // A plain string with no custom adapter; an empty string is sent as is, separate from
            // null and from absent.
            writer.writeString("search", Variables.this.search.value);
          }
          if (Variables.this.loyaltyCard.defined) {
            writer.writeList("loyaltyCard", Variables.this.loyaltyCard.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (LoyaltyCard $item : Variables.this.loyaltyCard.value) {
                  // Enum items are sent by their raw GraphQL names, taken from rawValue(). A null
                  // element in the list is written as a null item, not skipped.
                  listItemWriter.writeString($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
          if (Variables.this.version.defined) {
            writer.writeList("version", Variables.this.version.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (ShowtimeVersion $item : Variables.this.version.value) {
                  listItemWriter.writeString($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
          if (Variables.this.format.defined) {
            writer.writeList("format", Variables.this.format.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (ProjectionFormat $item : Variables.this.format.value) {
                  listItemWriter.writeString($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
          if (Variables.this.experience.defined) {
            writer.writeList("experience", Variables.this.experience.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Experience $item : Variables.this.experience.value) {
                  listItemWriter.writeString($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
          if (Variables.this.country.defined) {
            writer.writeList("country", Variables.this.country.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (CountryCode $item : Variables.this.country.value) {
                  // Country is the last variable written. The order here follows the declaration
                  // order of the fields, not the order of the arguments in the query text.
                  listItemWriter.writeString($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * The root of the response holds one field, node, which is null when the server returns null for
   * the lookup.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes node(id: $id): the argument map refers to the variable by name, and the flag true
     * marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("node", "node", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final Node node;

    /**
     * The cache fields are volatile and the other fields final. Two threads calling at the same
     * time may each compute the value, but they compute the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Node node) {
      this.node = node;
    }

    @Nullable
    public Node node() {
      return this.node;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null node is written as a null object; otherwise the concrete Node subtype writes
          // its own fields.
          writer.writeObject($responseFields[0], Data.this.node != null ? Data.this.node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built at most once per object; later calls return the cached string even if the nested
      // node's state changes.
      if ($toString == null) {
        $toString = "Data{"
          + "node=" + node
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
        // Equality is by node contents alone: two Data objects with null nodes are equal, and a
        // null node never equals a non-null one.
        return ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash uses the usual 1000003 multiply-and-xor pattern. Example: with a null node, h = 1
      // * 1000003 ^ 0 = 1000003, which is cached on the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused across its map calls; the node mapper holds its
       * own three child mappers.
       */
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      public Mapper() {
      }

      @Override
      public Data map(ResponseReader reader) {
        // When the JSON node is null, the reader skips the callback and node stays null, giving
        // Data(null).
        final Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Node>() {
                @Override
            public Node read(ResponseReader reader) {
                        return nodeFieldMapper.map(reader);
        }
                });
        return new Data(node);
      }
    }
  }

  /**
   * Common view of the three shapes the node can take; callers tell them apart with instanceof or
   * by __typename.
   */
  public interface Node {
    @NotNull
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Node> {
      final AsMovie.Mapper asMovieFieldMapper = new AsMovie.Mapper();

      final AsTheater.Mapper asTheaterFieldMapper = new AsTheater.Mapper();

      final AsNode.Mapper asNodeFieldMapper = new AsNode.Mapper();

      /**
       * Both entries read the same __typename key. They differ only by type condition, Movie or
       * Theater, which decides whether the fragment reader runs.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Movie"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Theater"})))
      };

      @Override
      public Node map(ResponseReader reader) {
        // A null result means the node's type did not match Movie, so the next condition is tried.
        final AsMovie asMovie = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsMovie>() {
                @Override
            public AsMovie read(ResponseReader reader) {
                        return asMovieFieldMapper.map(reader);
                    }
        });
        if (asMovie != null) {
          return asMovie;
        }
        // Checked only after Movie fails; a node matching neither condition falls through to
        // AsNode.
        final AsTheater asTheater = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsTheater>() {
                @Override
            public AsTheater read(ResponseReader reader) {
                        return asTheaterFieldMapper.map(reader);
                    }
        });
        if (asTheater != null) {
          return asTheater;
        }
        // Fallback for any other node type: only __typename is read. Any showtimesDates value in
        // the JSON is ignored because no field for it is declared here.
        return asNodeFieldMapper.map(reader);
      }
    }
  }

  /**
   * Movie-typed node carrying the dates produced by the fully filtered showtimesDates field.
   */
  public static class AsMovie implements Node {
    /**
     * The argument map has twelve entries, one per filter. The theater argument takes its value
     * from the variable named theaters, so a rename on either side must keep this mapping in step
     * with the query text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("showtimesDates", "showtimesDates", new UnmodifiableMapBuilder<String, Object>(12)
        .put("country", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "country")
        .build())
        .put("from", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "from")
        .build())
        .put("to", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "to")
        .build())
        .put("location", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "location")
        .build())
        .put("radius", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "radius")
        .build())
        .put("theater", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "theaters")
        .build())
        .put("city", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "city")
        .build())
        .put("search", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "search")
        .build())
        .put("loyaltyCard", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "loyaltyCard")
        .build())
        .put("version", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "version")
        .build())
        .put("format", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "format")
        .build())
        .put("experience", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "experience")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Date strings in server order; null when the server returns null for the field, which is
     * marked optional.
     */
    @Nullable
    final List<String> showtimesDates;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsMovie(@NotNull String __typename, @Nullable List<String> showtimesDates) {
      // __typename is required; a response without it fails here with a NullPointerException-style
      // check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.showtimesDates = showtimesDates;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<String> showtimesDates() {
      return this.showtimesDates;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsMovie.this.__typename);
          // A null list writes a null field without calling the list writer. The raw List is cast
          // back to strings, since the items were read as strings.
          writer.writeList($responseFields[1], AsMovie.this.showtimesDates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsMovie{"
          + "__typename=" + __typename + ", "
          + "showtimesDates=" + showtimesDates
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsMovie) {
        AsMovie that = (AsMovie) o;
        // __typename is non-null by construction, so only showtimesDates needs a null-aware
        // comparison.
        return this.__typename.equals(that.__typename)
         && ((this.showtimesDates == null) ? (that.showtimesDates == null) : this.showtimesDates.equals(that.showtimesDates));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: for a null date list, h = ((1 * 1000003) ^ t) * 1000003 ^ 0, where t is
      // __typename.hashCode(). The int math wraps silently on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (showtimesDates == null) ? 0 : showtimesDates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsMovie> {
      @Override
      public AsMovie map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as a plain string; no DateTime adapter is applied to the returned
        // dates.
        final List<String> showtimesDates = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
                @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readString();
                  }
        });
        // The order of the list is kept exactly as in the response.
        return new AsMovie(__typename, showtimesDates);
      }
    }
  }

  /**
   * Theater-typed node; its dates come from a showtimesDates field filtered only by from and to.
   */
  public static class AsTheater implements Node {
    /**
     * Only two argument entries here, so location, city, search and the other Movie-only filters
     * never reach a theater lookup.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("showtimesDates", "showtimesDates", new UnmodifiableMapBuilder<String, Object>(2)
        .put("from", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "from")
        .build())
        .put("to", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "to")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final List<String> showtimesDates;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Same rules as AsMovie: __typename must be present and the date list may be null.
     */
    public AsTheater(@NotNull String __typename, @Nullable List<String> showtimesDates) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.showtimesDates = showtimesDates;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<String> showtimesDates() {
      return this.showtimesDates;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsTheater.this.__typename);
          // Mirrors the Movie writer: string items in order, null list written as null.
          writer.writeList($responseFields[1], AsTheater.this.showtimesDates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsTheater{"
          + "__typename=" + __typename + ", "
          + "showtimesDates=" + showtimesDates
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // An AsTheater never equals an AsMovie holding the same values, because instanceof checks
      // the concrete class.
      if (o instanceof AsTheater) {
        AsTheater that = (AsTheater) o;
        return this.__typename.equals(that.__typename)
         && ((this.showtimesDates == null) ? (that.showtimesDates == null) : this.showtimesDates.equals(that.showtimesDates));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hashing scheme as AsMovie, so a theater and a movie with equal fields produce equal
      // hash codes while still being unequal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (showtimesDates == null) ? 0 : showtimesDates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsTheater> {
      @Override
      public AsTheater map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<String> showtimesDates = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
                @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readString();
                  }
        });
        // Callers reach this object only through Node.Mapper after its Movie check failed and its
        // Theater condition matched.
        return new AsTheater(__typename, showtimesDates);
      }
    }
  }

  /**
   * Node of any type other than Movie or Theater; it carries no dates, only its type name.
   */
  public static class AsNode implements Node {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a missing __typename, as the other two shapes do.
     */
    public AsNode(@NotNull String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsNode.this.__typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsNode{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Nodes of this kind compare equal whenever their type names match, since no other field
      // exists.
      if (o instanceof AsNode) {
        AsNode that = (AsNode) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h = (1 * 1000003) ^ __typename.hashCode(), cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsNode> {
      @Override
      public AsNode map(ResponseReader reader) {
        // Reads only __typename, so the reader cursor skips any other keys in the node object.
        final String __typename = reader.readString($responseFields[0]);
        return new AsNode(__typename);
      }
    }
  }
}

/*
 * Describes a single GraphQL query that fetches a theater by id and the restaurants listed as
 * closest to it, with each restaurant's distance measured from a caller-supplied position. The
 * outer class holds the fixed query text and its identifiers, builds the request body from its
 * Variables, and parses a JSON response into an immutable tree: Data holds a Theater, which holds
 * ClosestRestaurant items, each with Coordinates, Localization and OpeningHour children. Each
 * nested Mapper reads one level through a ResponseReader and hands nested objects to the child
 * mapper, so parsing runs from Data downward. Each marshaller() walks the same tree the other way
 * to write it back out. Instances are built with Builder, which starts both variables as absent.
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

import request.type.CoordinateType;
import request.type.CustomType;

public final class TheaterRestaurantQuery implements Query<TheaterRestaurantQuery.Data, TheaterRestaurantQuery.Data, TheaterRestaurantQuery.Variables> {
  /**
   * Fixed identifier for this operation, returned unchanged by operationId(); it stays valid only
   * while the query text below stays the same.
   */
  public static final String OPERATION_ID = "8e76927d8dae345d66655032acdb1797c56010e4148ffa86601e304daa5e193d";

  /**
   * Minified once, when the class loads; the result is what queryDocument() returns and what the
   * request body carries when the query document is included. Every field selected here must have
   * a matching entry in some $responseFields array below, or the mappers will not read it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TheaterRestaurant($id: String, $position: CoordinateType) {\n"
        + "  theater(id: $id) {\n"
        + "    __typename\n"
        + "    closestRestaurants {\n"
        + "      __typename\n"
        + "      id\n"
        + "      coordinates {\n"
        + "        __typename\n"
        + "        distance(unit: \"km\", from: $position)\n"
        + "        latitude\n"
        + "        longitude\n"
        + "      }\n"
        + "      name\n"
        + "      code\n"
        + "      reference\n"
        + "      localization {\n"
        + "        __typename\n"
        + "        address\n"
        + "        zip\n"
        + "        city\n"
        + "      }\n"
        + "      openingHours {\n"
        + "        __typename\n"
        + "        day\n"
        + "        beginHour\n"
        + "        endHour\n"
        + "      }\n"
        + "      mobileUrl\n"
        + "      deepLink\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared name object; name() always returns "TheaterRestaurant", matching the operation
   * name in the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TheaterRestaurant";
    }
  };

  /**
   * Built once in the constructor, so a query's variables cannot change after it is created.
   */
  private final TheaterRestaurantQuery.Variables variables;

  /**
   * Both arguments must be Input wrappers, never null; the wrapped values may still be null or
   * absent, and that choice decides whether each variable is sent, as Variables shows.
   */
  public TheaterRestaurantQuery(@NotNull Input<String> id, @NotNull Input<CoordinateType> position) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(position, "position == null");
    variables = new TheaterRestaurantQuery.Variables(id, position);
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
   * Data is already the type callers receive, so wrapping returns the same instance.
   */
  @Override
  public TheaterRestaurantQuery.Data wrapData(TheaterRestaurantQuery.Data data) {
    return data;
  }

  @Override
  public TheaterRestaurantQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh root mapper is returned on each call; its child mappers are created with it and shared
   * only within that one parse.
   */
  @Override
  public ResponseFieldMapper<TheaterRestaurantQuery.Data> responseFieldMapper() {
    return new TheaterRestaurantQuery.Data.Mapper();
  }

  /**
   * Composes the body without automatic persisted queries and with the full query document
   * included, using the default scalar adapters. The next overload makes the same choice but takes
   * custom adapters.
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

  @Override
  @NotNull 
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  /**
   * Lets the caller choose both flags. With autoPersistQueries true and withQueryDocument false,
   * the body can rely on OPERATION_ID in place of the query text.
   */
  @Override
  @NotNull 
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  /**
   * Uses the default scalar adapters. Those must be able to convert the custom ID type, or reading
   * ClosestRestaurant.id will fail.
   */
  @Override
  @NotNull 
  public Response<TheaterRestaurantQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull 
  public Response<TheaterRestaurantQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull 
  public Response<TheaterRestaurantQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into a new okio Buffer so that ByteString input goes through the same
   * BufferedSource path as streamed input.
   */
  @Override
  @NotNull 
  public Response<TheaterRestaurantQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for building a query; values not set on the builder stay absent and are left out
   * of the request.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * One opening-hours entry for a restaurant; every field except __typename may be null. Like the
   * other response types, it is immutable after construction and caches its text and hash.
   */
  public static class OpeningHour {
    /**
     * The array index ties each descriptor to one writer call in marshaller() and one reader call
     * in Mapper. Reordering entries means changing both, or fields will be read or written under
     * the wrong name. The boolean argument marks whether the field may be null, and only
     * __typename is declared non-null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("day", "day", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("beginHour", "beginHour", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endHour", "endHour", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Integer day;

    @Nullable
    final String beginHour;

    @Nullable
    final String endHour;

    /**
     * Transient so the cache is never serialized. Volatile so a value filled in by one thread is
     * seen by others; two threads racing here only compute the same text twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode because a real hash can be 0, so 0 cannot serve as the marker for
     * "not computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, and Utils.checkNotNull throws with the given message when it is
     * null; the nullable fields are stored as given.
     */
    public OpeningHour(@NotNull String __typename, @Nullable Integer day,
        @Nullable String beginHour, @Nullable String endHour) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.day = day;
      this.beginHour = beginHour;
      this.endHour = endHour;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer day() {
      return this.day;
    }

    @Nullable
    public String beginHour() {
      return this.beginHour;
    }

    @Nullable
    public String endHour() {
      return this.endHour;
    }

    /**
     * Writes the fields in the same order and with the same descriptors as $responseFields, so the
     * output matches what Mapper reads back.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TheaterRestaurantQuery.OpeningHour.this.__typename);
          writer.writeInt($responseFields[1], TheaterRestaurantQuery.OpeningHour.this.day);
          writer.writeString($responseFields[2], TheaterRestaurantQuery.OpeningHour.this.beginHour);
          writer.writeString($responseFields[3], TheaterRestaurantQuery.OpeningHour.this.endHour);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; this is only sound because every field is
      // final.
      if ($toString == null) {
        $toString = "OpeningHour{"
          + "__typename=" + __typename + ", "
          + "day=" + day + ", "
          + "beginHour=" + beginHour + ", "
          + "endHour=" + endHour
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares nullable fields null-aware, so two entries that both lack a day are equal when
      // their other fields match. Instances of any other class are never equal.
      if (o instanceof TheaterRestaurantQuery.OpeningHour) {
        TheaterRestaurantQuery.OpeningHour that = (TheaterRestaurantQuery.OpeningHour) o;
        return this.__typename.equals(that.__typename)
         && ((this.day == null) ? (that.day == null) : this.day.equals(that.day))
         && ((this.beginHour == null) ? (that.beginHour == null) : this.beginHour.equals(that.beginHour))
         && ((this.endHour == null) ? (that.endHour == null) : this.endHour.equals(that.endHour));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: for each field, multiply by 1000003 and then XOR in the field's hash, with
      // 0 for a null field. With every nullable field null and a __typename hash of t, the result
      // is ((1000003 ^ t) * 1000003 * 1000003 * 1000003), with int overflow wrapping silently.
      // Equal objects always give equal hashes because the fields are the same ones equals()
      // compares.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (day == null) ? 0 : day.hashCode();
        h *= 1000003;
        h ^= (beginHour == null) ? 0 : beginHour.hashCode();
        h *= 1000003;
        h ^= (endHour == null) ? 0 : endHour.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless, so one instance can map any number of entries. readInt returns a boxed Integer,
     * so a missing day stays null.
     */
    public static final class Mapper implements ResponseFieldMapper<OpeningHour> {
      @Override
      public OpeningHour map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer day = reader.readInt($responseFields[1]);
        final String beginHour = reader.readString($responseFields[2]);
        final String endHour = reader.readString($responseFields[3]);
        return new OpeningHour(__typename, day, beginHour, endHour);
      }
    }
  }

  /**
   * Postal address of a restaurant; every field except __typename may be null. Equality, hashing
   * and caching follow the same pattern as OpeningHour.
   */
  public static class Localization {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("zip", "zip", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String address;

    @Nullable
    final String zip;

    @Nullable
    final String city;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; a restaurant without address data still yields a Localization
     * whose other fields are null.
     */
    public Localization(@NotNull String __typename, @Nullable String address, @Nullable String zip,
        @Nullable String city) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.address = address;
      this.zip = zip;
      this.city = city;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String address() {
      return this.address;
    }

    @Nullable
    public String zip() {
      return this.zip;
    }

    @Nullable
    public String city() {
      return this.city;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TheaterRestaurantQuery.Localization.this.__typename);
          writer.writeString($responseFields[1], TheaterRestaurantQuery.Localization.this.address);
          writer.writeString($responseFields[2], TheaterRestaurantQuery.Localization.this.zip);
          writer.writeString($responseFields[3], TheaterRestaurantQuery.Localization.this.city);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Localization{"
          + "__typename=" + __typename + ", "
          + "address=" + address + ", "
          + "zip=" + zip + ", "
          + "city=" + city
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TheaterRestaurantQuery.Localization) {
        TheaterRestaurantQuery.Localization that = (TheaterRestaurantQuery.Localization) o;
        return this.__typename.equals(that.__typename)
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
         && ((this.zip == null) ? (that.zip == null) : this.zip.equals(that.zip))
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city));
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
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (zip == null) ? 0 : zip.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Localization> {
      @Override
      public Localization map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String address = reader.readString($responseFields[1]);
        final String zip = reader.readString($responseFields[2]);
        final String city = reader.readString($responseFields[3]);
        return new Localization(__typename, address, zip, city);
      }
    }
  }

  /**
   * Position of a restaurant, plus its distance from the position variable. latitude and longitude
   * are primitives because the schema marks them non-null; distance is boxed because it may be
   * absent.
   */
  public static class Coordinates {
    /**
     * The distance descriptor carries the field's arguments as written in the query: unit is the
     * literal "km", while from is a nested map that names the position variable rather than
     * holding a value. These entries must match the query text, since they describe the same
     * field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("distance", "distance", new UnmodifiableMapBuilder<String, Object>(2)
        .put("unit", "km")
        .put("from", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "position")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Double distance;

    /**
     * Primitive, so it can never be null; a response that omits it cannot be built into a
     * Coordinates.
     */
    final double latitude;

    final double longitude;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Coordinates(@NotNull String __typename, @Nullable Double distance, double latitude,
        double longitude) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.distance = distance;
      this.latitude = latitude;
      this.longitude = longitude;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Double distance() {
      return this.distance;
    }

    public double latitude() {
      return this.latitude;
    }

    public double longitude() {
      return this.longitude;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TheaterRestaurantQuery.Coordinates.this.__typename);
          // distance may be null here, in which case the writer receives null for it. latitude and
          // longitude are autoboxed in the next two calls.
          writer.writeDouble($responseFields[1], TheaterRestaurantQuery.Coordinates.this.distance);
          writer.writeDouble($responseFields[2], TheaterRestaurantQuery.Coordinates.this.latitude);
          writer.writeDouble($responseFields[3], TheaterRestaurantQuery.Coordinates.this.longitude);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coordinates{"
          + "__typename=" + __typename + ", "
          + "distance=" + distance + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TheaterRestaurantQuery.Coordinates) {
        TheaterRestaurantQuery.Coordinates that = (TheaterRestaurantQuery.Coordinates) o;
        // Doubles are compared by their bit patterns, not with ==. As a result NaN equals NaN,
        // while 0.0 and -0.0 are unequal; this matches Double.equals and the hashCode below.
        return this.__typename.equals(that.__typename)
         && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
         && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)
         && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude);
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
        h ^= (distance == null) ? 0 : distance.hashCode();
        h *= 1000003;
        // Double.valueOf(x).hashCode() is derived from the same bit pattern equals() compares,
        // which keeps equal objects hashing alike.
        h ^= Double.valueOf(latitude).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(longitude).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Coordinates> {
      @Override
      public Coordinates map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double distance = reader.readDouble($responseFields[1]);
        // readDouble returns a Double that is auto-unboxed here and on the next line. A null value
        // for either coordinate would throw NullPointerException at this point rather than
        // producing a Coordinates.
        final double latitude = reader.readDouble($responseFields[2]);
        final double longitude = reader.readDouble($responseFields[3]);
        return new Coordinates(__typename, distance, latitude, longitude);
      }
    }
  }

  /**
   * One restaurant from the theater's closest list: a required typename and id, two optional
   * nested objects, an optional list of opening hours and optional scalar fields.
   */
  public static class ClosestRestaurant {
    /**
     * Ten descriptors whose indices 0 to 9 are used by both marshaller() and Mapper. id is a
     * custom ID scalar, so the scalar adapters passed to parse convert it. coordinates and
     * localization are nested objects, and openingHours is a list of objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coordinates", "coordinates", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reference", "reference", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("localization", "localization", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("openingHours", "openingHours", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mobileUrl", "mobileUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deepLink", "deepLink", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String id;

    @Nullable
    final Coordinates coordinates;

    @Nullable
    final String name;

    @Nullable
    final String code;

    @Nullable
    final Integer reference;

    @Nullable
    final Localization localization;

    @Nullable
    final List<OpeningHour> openingHours;

    @Nullable
    final String mobileUrl;

    @Nullable
    final String deepLink;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ClosestRestaurant(@NotNull String __typename, @NotNull String id,
        @Nullable Coordinates coordinates, @Nullable String name, @Nullable String code,
        @Nullable Integer reference, @Nullable Localization localization,
        @Nullable List<OpeningHour> openingHours, @Nullable String mobileUrl,
        @Nullable String deepLink) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Like __typename, id is required; a response lacking it makes this constructor throw
      // instead of producing a restaurant without an id.
      this.id = Utils.checkNotNull(id, "id == null");
      this.coordinates = coordinates;
      this.name = name;
      this.code = code;
      this.reference = reference;
      this.localization = localization;
      // The list is stored as passed, with no copy made here.
      this.openingHours = openingHours;
      this.mobileUrl = mobileUrl;
      this.deepLink = deepLink;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    @Nullable
    public Coordinates coordinates() {
      return this.coordinates;
    }

    @Nullable
    public String name() {
      return this.name;
    }

    @Nullable
    public String code() {
      return this.code;
    }

    @Nullable
    public Integer reference() {
      return this.reference;
    }

    @Nullable
    public Localization localization() {
      return this.localization;
    }

    @Nullable
    public List<OpeningHour> openingHours() {
      return this.openingHours;
    }

    @Nullable
    public String mobileUrl() {
      return this.mobileUrl;
    }

    @Nullable
    public String deepLink() {
      return this.deepLink;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TheaterRestaurantQuery.ClosestRestaurant.this.__typename);
          // The cast is valid because the descriptor at index 1 was created with forCustomType,
          // which is what writeCustom needs to find the scalar adapter for ID.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TheaterRestaurantQuery.ClosestRestaurant.this.id);
          // A nested object is written through its own marshaller, and null is passed when the
          // restaurant has no coordinates. Localization below is handled the same way.
          writer.writeObject($responseFields[2], TheaterRestaurantQuery.ClosestRestaurant.this.coordinates != null ? TheaterRestaurantQuery.ClosestRestaurant.this.coordinates.marshaller() : null);
          writer.writeString($responseFields[3], TheaterRestaurantQuery.ClosestRestaurant.this.name);
          writer.writeString($responseFields[4], TheaterRestaurantQuery.ClosestRestaurant.this.code);
          writer.writeInt($responseFields[5], TheaterRestaurantQuery.ClosestRestaurant.this.reference);
          writer.writeObject($responseFields[6], TheaterRestaurantQuery.ClosestRestaurant.this.localization != null ? TheaterRestaurantQuery.ClosestRestaurant.this.localization.marshaller() : null);
          // The list writer casts each item to OpeningHour and writes it with that entry's own
          // marshaller, so the list may hold only OpeningHour instances.
          writer.writeList($responseFields[7], TheaterRestaurantQuery.ClosestRestaurant.this.openingHours, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TheaterRestaurantQuery.OpeningHour) item).marshaller());
              }
            }
          });
          writer.writeString($responseFields[8], TheaterRestaurantQuery.ClosestRestaurant.this.mobileUrl);
          writer.writeString($responseFields[9], TheaterRestaurantQuery.ClosestRestaurant.this.deepLink);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ClosestRestaurant{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "coordinates=" + coordinates + ", "
          + "name=" + name + ", "
          + "code=" + code + ", "
          + "reference=" + reference + ", "
          + "localization=" + localization + ", "
          + "openingHours=" + openingHours + ", "
          + "mobileUrl=" + mobileUrl + ", "
          + "deepLink=" + deepLink
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TheaterRestaurantQuery.ClosestRestaurant) {
        TheaterRestaurantQuery.ClosestRestaurant that = (TheaterRestaurantQuery.ClosestRestaurant) o;
        // The list comparison uses List.equals, so the opening hours must match element by element
        // and in the same order.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.coordinates == null) ? (that.coordinates == null) : this.coordinates.equals(that.coordinates))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.reference == null) ? (that.reference == null) : this.reference.equals(that.reference))
         && ((this.localization == null) ? (that.localization == null) : this.localization.equals(that.localization))
         && ((this.openingHours == null) ? (that.openingHours == null) : this.openingHours.equals(that.openingHours))
         && ((this.mobileUrl == null) ? (that.mobileUrl == null) : this.mobileUrl.equals(that.mobileUrl))
         && ((this.deepLink == null) ? (that.deepLink == null) : this.deepLink.equals(that.deepLink));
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
        h ^= (coordinates == null) ? 0 : coordinates.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (reference == null) ? 0 : reference.hashCode();
        h *= 1000003;
        h ^= (localization == null) ? 0 : localization.hashCode();
        h *= 1000003;
        h ^= (openingHours == null) ? 0 : openingHours.hashCode();
        h *= 1000003;
        h ^= (mobileUrl == null) ? 0 : mobileUrl.hashCode();
        h *= 1000003;
        h ^= (deepLink == null) ? 0 : deepLink.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ClosestRestaurant> {
      /**
       * Child mappers are created once per ClosestRestaurant.Mapper and reused for every
       * restaurant it maps; they keep no state between calls.
       */
      final TheaterRestaurantQuery.Coordinates.Mapper coordinatesFieldMapper = new TheaterRestaurantQuery.Coordinates.Mapper();

      final TheaterRestaurantQuery.Localization.Mapper localizationFieldMapper = new TheaterRestaurantQuery.Localization.Mapper();

      final TheaterRestaurantQuery.OpeningHour.Mapper openingHourFieldMapper = new TheaterRestaurantQuery.OpeningHour.Mapper();

      @Override
      public ClosestRestaurant map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The custom type adapter turns the raw ID value into a String; the constructor later
        // rejects a null result.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // The anonymous ObjectReader only forwards to the shared child mapper; the reader decides
        // whether there is an object to map or the field is null.
        final Coordinates coordinates = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Coordinates>() {
          @Override
          public Coordinates read(ResponseReader reader) {
            return coordinatesFieldMapper.map(reader);
          }
        });
        final String name = reader.readString($responseFields[3]);
        final String code = reader.readString($responseFields[4]);
        final Integer reference = reader.readInt($responseFields[5]);
        final Localization localization = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Localization>() {
          @Override
          public Localization read(ResponseReader reader) {
            return localizationFieldMapper.map(reader);
          }
        });
        // Two levels of callback: the ListReader is invoked per list element, and its ObjectReader
        // maps that element with the shared OpeningHour mapper. The resulting list keeps the
        // response order.
        final List<OpeningHour> openingHours = reader.readList($responseFields[7], new ResponseReader.ListReader<OpeningHour>() {
          @Override
          public OpeningHour read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<OpeningHour>() {
              @Override
              public OpeningHour read(ResponseReader reader) {
                return openingHourFieldMapper.map(reader);
              }
            });
          }
        });
        final String mobileUrl = reader.readString($responseFields[8]);
        final String deepLink = reader.readString($responseFields[9]);
        // Arguments follow the constructor's order, which differs from nothing else here but must
        // be kept in step if a field is added.
        return new ClosestRestaurant(__typename, id, coordinates, name, code, reference, localization, openingHours, mobileUrl, deepLink);
      }
    }
  }

  /**
   * The theater selected by the id variable, holding only its typename and its optional list of
   * closest restaurants.
   */
  public static class Theater {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("closestRestaurants", "closestRestaurants", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final List<ClosestRestaurant> closestRestaurants;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Theater(@NotNull String __typename,
        @Nullable List<ClosestRestaurant> closestRestaurants) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.closestRestaurants = closestRestaurants;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<ClosestRestaurant> closestRestaurants() {
      return this.closestRestaurants;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TheaterRestaurantQuery.Theater.this.__typename);
          // Each restaurant is written through its own marshaller, so the nested coordinates,
          // localization and opening hours are written recursively.
          writer.writeList($responseFields[1], TheaterRestaurantQuery.Theater.this.closestRestaurants, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TheaterRestaurantQuery.ClosestRestaurant) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Theater{"
          + "__typename=" + __typename + ", "
          + "closestRestaurants=" + closestRestaurants
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TheaterRestaurantQuery.Theater) {
        TheaterRestaurantQuery.Theater that = (TheaterRestaurantQuery.Theater) o;
        // Two theaters are equal only when their restaurant lists are equal in order and content,
        // which compares every nested object.
        return this.__typename.equals(that.__typename)
         && ((this.closestRestaurants == null) ? (that.closestRestaurants == null) : this.closestRestaurants.equals(that.closestRestaurants));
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
        // The list hash covers every ClosestRestaurant and therefore the whole subtree, so the
        // first call costs time in proportion to the list size; later calls return the cached
        // value.
        h ^= (closestRestaurants == null) ? 0 : closestRestaurants.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Theater> {
      /**
       * Holds the restaurant mapper for the whole theater, so one instance serves every list
       * element.
       */
      final TheaterRestaurantQuery.ClosestRestaurant.Mapper closestRestaurantFieldMapper = new TheaterRestaurantQuery.ClosestRestaurant.Mapper();

      @Override
      public Theater map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as an object and passed to the shared restaurant mapper; element
        // order is kept.
        final List<ClosestRestaurant> closestRestaurants = reader.readList($responseFields[1], new ResponseReader.ListReader<ClosestRestaurant>() {
          @Override
          public ClosestRestaurant read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ClosestRestaurant>() {
              @Override
              public ClosestRestaurant read(ResponseReader reader) {
                return closestRestaurantFieldMapper.map(reader);
              }
            });
          }
        });
        return new Theater(__typename, closestRestaurants);
      }
    }
  }

  /**
   * Root of the parsed response; its only field is the theater, which is null when the response
   * holds none.
   */
  public static class Data implements Operation.Data {
    /**
     * The single descriptor records that the theater field takes an id argument bound to the id
     * variable, not to a literal, matching theater(id: $id) in the query text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("theater", "theater", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final Theater theater;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check is made because theater is optional; Data(null) is a valid result.
     */
    public Data(@Nullable Theater theater) {
      this.theater = theater;
    }

    @Nullable
    public Theater theater() {
      return this.theater;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing theater is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], TheaterRestaurantQuery.Data.this.theater != null ? TheaterRestaurantQuery.Data.this.theater.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "theater=" + theater
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TheaterRestaurantQuery.Data) {
        TheaterRestaurantQuery.Data that = (TheaterRestaurantQuery.Data) o;
        // With both theaters null, two Data instances compare equal.
        return ((this.theater == null) ? (that.theater == null) : this.theater.equals(that.theater));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For a null theater: h starts at 1, becomes 1000003 after the multiply, and stays 1000003
        // after XOR with 0. Any non-null theater folds its own recursive hash in at this step.
        h ^= (theater == null) ? 0 : theater.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final TheaterRestaurantQuery.Theater.Mapper theaterFieldMapper = new TheaterRestaurantQuery.Theater.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Parsing enters the tree here; everything below theater is reached through
        // theaterFieldMapper and the mappers it holds.
        final Theater theater = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Theater>() {
          @Override
          public Theater read(ResponseReader reader) {
            return theaterFieldMapper.map(reader);
          }
        });
        return new Data(theater);
      }
    }
  }

  /**
   * Holds the two operation variables and exposes them both as a map and through a marshaller for
   * the request body. Only variables whose Input is defined are included.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Filled only in the constructor, in the order id then position, so LinkedHashMap keeps that
     * order for the map view. It is transient and so not serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> id;

    private final Input<CoordinateType> position;

    public Variables(Input<String> id, Input<CoordinateType> position) {
      this.id = id;
      this.position = position;
      // Absent inputs are skipped entirely, while defined inputs are stored even when their value
      // is null. For example, Builder().id("7") gives the map {id=7} with no position key, whereas
      // position(null) adds position=null.
      if (id.defined) {
        valueMap.put("id", id.value);
      }
      if (position.defined) {
        valueMap.put("position", position.value);
      }
    }

    public Input<String> id() {
      return this.id;
    }

    public Input<CoordinateType> position() {
      return this.position;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined test as the constructor, so the written variables always match
          // valueMap.
          if (id.defined) {
            writer.writeString("id", id.value);
          }
          if (position.defined) {
            // A defined but null position is written as an explicit null object. Otherwise the
            // CoordinateType writes itself through its own marshaller.
            writer.writeObject("position", position.value != null ? position.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Mutable and not shared: each setter replaces one Input and returns the same builder for
   * chaining, and build() hands the current pair to the query constructor.
   */
  public static final class Builder {
    /**
     * Starting as absent means a variable the caller never sets is left out of the request, not
     * sent as null.
     */
    private Input<String> id = Input.absent();

    private Input<CoordinateType> position = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so id(null) sends an
     * explicit null id, unlike never calling this method.
     */
    public Builder id(@Nullable String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * Takes a ready-made Input, which lets the caller pass Input.absent() to undo an earlier
     * id(...) call; a null Input throws immediately.
     */
    public Builder idInput(@NotNull Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    /**
     * Same rule as id(...): passing null sends position as an explicit null.
     */
    public Builder position(@Nullable CoordinateType position) {
      this.position = Input.fromNullable(position);
      return this;
    }

    public Builder positionInput(@NotNull Input<CoordinateType> position) {
      this.position = Utils.checkNotNull(position, "position == null");
      return this;
    }

    /**
     * Can be called more than once; each query gets its own Variables built from the inputs held
     * at that moment.
     */
    public TheaterRestaurantQuery build() {
      return new TheaterRestaurantQuery(id, position);
    }
  }
}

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

public final class ClosestRestaurantsQuery implements Query<ClosestRestaurantsQuery.Data, ClosestRestaurantsQuery.Data, ClosestRestaurantsQuery.Variables> {
  public static final String OPERATION_ID = "711b1d6f8a7695c7ed85d907866d257aad334f2319795b7818870adc539fc24d";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query ClosestRestaurants($location: CoordinateType) {\n"
        + "  closestRestaurants(location: $location) {\n"
        + "    __typename\n"
        + "    closestRestaurants {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "      name\n"
        + "      mobileUrl\n"
        + "      deepLink\n"
        + "      code\n"
        + "      reference\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "ClosestRestaurants"; } };
  private final ClosestRestaurantsQuery.Variables variables;
  public ClosestRestaurantsQuery(@NotNull Input<CoordinateType> location) {
    Utils.checkNotNull(location, "location == null");
    this.variables = new ClosestRestaurantsQuery.Variables(location);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public ClosestRestaurantsQuery.Data wrapData(ClosestRestaurantsQuery.Data data) { return data; }
  @Override public ClosestRestaurantsQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<ClosestRestaurantsQuery.Data> responseFieldMapper() { return new ClosestRestaurantsQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<ClosestRestaurantsQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<ClosestRestaurantsQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<ClosestRestaurantsQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<ClosestRestaurantsQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<CoordinateType> location = Input.absent();
    Builder() {}
    public Builder location(@Nullable CoordinateType location) { this.location = Input.fromNullable(location); return this; }
    public Builder locationInput(@NotNull Input<CoordinateType> location) { this.location = Utils.checkNotNull(location, "location == null"); return this; }
    public ClosestRestaurantsQuery build() {
      return new ClosestRestaurantsQuery(location);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<CoordinateType> location;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<CoordinateType> location) {
      this.location = location;
      if (location.defined) { this.valueMap.put("location", location.value); }
    }
    public Input<CoordinateType> location() { return location; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (location.defined) { writer.writeObject("location", location.value != null ? location.value.marshaller() : null); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forList("closestRestaurants", "closestRestaurants", new UnmodifiableMapBuilder<String, Object>(1).put("location", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "location").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final List<ClosestRestaurant> closestRestaurants;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(List<ClosestRestaurant> closestRestaurants) {
      this.closestRestaurants = closestRestaurants;
    }
    public List<ClosestRestaurant> closestRestaurants() { return this.closestRestaurants; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeList($responseFields[0], closestRestaurants, new ResponseWriter.ListWriter<ClosestRestaurant>() { @Override public void write(List<? extends ClosestRestaurant> items, ResponseWriter.ListItemWriter listItemWriter) { for (ClosestRestaurant item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "closestRestaurants=" + closestRestaurants + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.closestRestaurants == null ? that.closestRestaurants == null : this.closestRestaurants.equals(that.closestRestaurants)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (closestRestaurants == null) ? 0 : closestRestaurants.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ClosestRestaurant.Mapper closestRestaurantsFieldMapper = new ClosestRestaurant.Mapper();
      @Override public Data map(ResponseReader reader) {
        final List<ClosestRestaurant> closestRestaurants = reader.readList($responseFields[0], new ResponseReader.ListReader<ClosestRestaurant>() { @Override public ClosestRestaurant read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<ClosestRestaurant>() { @Override public ClosestRestaurant read(ResponseReader reader) { return closestRestaurantsFieldMapper.map(reader); } }); } });
        return new Data(closestRestaurants);
      }
    }
  }
  public static class ClosestRestaurant {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("closestRestaurants", "closestRestaurants", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<ClosestRestaurant1> closestRestaurants;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public ClosestRestaurant(String __typename, List<ClosestRestaurant1> closestRestaurants) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.closestRestaurants = closestRestaurants;
    }
    public String __typename() { return this.__typename; }
    public List<ClosestRestaurant1> closestRestaurants() { return this.closestRestaurants; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], closestRestaurants, new ResponseWriter.ListWriter<ClosestRestaurant1>() { @Override public void write(List<? extends ClosestRestaurant1> items, ResponseWriter.ListItemWriter listItemWriter) { for (ClosestRestaurant1 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "ClosestRestaurant{" + "__typename=" + __typename + ", closestRestaurants=" + closestRestaurants + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof ClosestRestaurant) { ClosestRestaurant that = (ClosestRestaurant) o; return this.__typename.equals(that.__typename) && (this.closestRestaurants == null ? that.closestRestaurants == null : this.closestRestaurants.equals(that.closestRestaurants)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (closestRestaurants == null) ? 0 : closestRestaurants.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<ClosestRestaurant> {
      final ClosestRestaurant1.Mapper closestRestaurantsFieldMapper = new ClosestRestaurant1.Mapper();
      @Override public ClosestRestaurant map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<ClosestRestaurant1> closestRestaurants = reader.readList($responseFields[1], new ResponseReader.ListReader<ClosestRestaurant1>() { @Override public ClosestRestaurant1 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<ClosestRestaurant1>() { @Override public ClosestRestaurant1 read(ResponseReader reader) { return closestRestaurantsFieldMapper.map(reader); } }); } });
        return new ClosestRestaurant(__typename, closestRestaurants);
      }
    }
  }
  public static class ClosestRestaurant1 {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("mobileUrl", "mobileUrl", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("deepLink", "deepLink", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("reference", "reference", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final String name;
    @Nullable final String mobileUrl;
    @Nullable final String deepLink;
    @Nullable final String code;
    @Nullable final Integer reference;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public ClosestRestaurant1(String id, Integer internalId, String __typename, String name, String mobileUrl, String deepLink, String code, Integer reference) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.mobileUrl = mobileUrl;
      this.deepLink = deepLink;
      this.code = code;
      this.reference = reference;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public String name() { return this.name; }
    public String mobileUrl() { return this.mobileUrl; }
    public String deepLink() { return this.deepLink; }
    public String code() { return this.code; }
    public Integer reference() { return this.reference; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeString($responseFields[3], name);
        writer.writeString($responseFields[4], mobileUrl);
        writer.writeString($responseFields[5], deepLink);
        writer.writeString($responseFields[6], code);
        writer.writeInt($responseFields[7], reference);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "ClosestRestaurant1{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", name=" + name + ", mobileUrl=" + mobileUrl + ", deepLink=" + deepLink + ", code=" + code + ", reference=" + reference + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof ClosestRestaurant1) { ClosestRestaurant1 that = (ClosestRestaurant1) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.mobileUrl == null ? that.mobileUrl == null : this.mobileUrl.equals(that.mobileUrl)) && (this.deepLink == null ? that.deepLink == null : this.deepLink.equals(that.deepLink)) && (this.code == null ? that.code == null : this.code.equals(that.code)) && (this.reference == null ? that.reference == null : this.reference.equals(that.reference)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (mobileUrl == null) ? 0 : mobileUrl.hashCode();
        h *= 1000003; h ^= (deepLink == null) ? 0 : deepLink.hashCode();
        h *= 1000003; h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003; h ^= (reference == null) ? 0 : reference.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<ClosestRestaurant1> {
      @Override public ClosestRestaurant1 map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String mobileUrl = reader.readString($responseFields[4]);
        final String deepLink = reader.readString($responseFields[5]);
        final String code = reader.readString($responseFields[6]);
        final Integer reference = reader.readInt($responseFields[7]);
        return new ClosestRestaurant1(id, internalId, __typename, name, mobileUrl, deepLink, code, reference);
      }
    }
  }
}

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

public final class MACFolloweesAverageRatingQuery implements Query<MACFolloweesAverageRatingQuery.Data, MACFolloweesAverageRatingQuery.Data, MACFolloweesAverageRatingQuery.Variables> {
  public static final String OPERATION_ID = "4c8dde28cc179c9f33950a78e3e62c8793fd4c1a2f0ac34ad9771eaa5d340cd6";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query MACFolloweesAverageRating($userId: String, $entityId: String) {\n"
        + "  followeesAverageRating(userId: $userId, entityId: $entityId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    averageRating\n"
        + "    count\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "MACFolloweesAverageRating"; } };
  private final MACFolloweesAverageRatingQuery.Variables variables;
  public MACFolloweesAverageRatingQuery(@NotNull Input<String> userId, @NotNull Input<String> entityId) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(entityId, "entityId == null");
    this.variables = new MACFolloweesAverageRatingQuery.Variables(userId, entityId);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public MACFolloweesAverageRatingQuery.Data wrapData(MACFolloweesAverageRatingQuery.Data data) { return data; }
  @Override public MACFolloweesAverageRatingQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<MACFolloweesAverageRatingQuery.Data> responseFieldMapper() { return new MACFolloweesAverageRatingQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<MACFolloweesAverageRatingQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<MACFolloweesAverageRatingQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<MACFolloweesAverageRatingQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<MACFolloweesAverageRatingQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> userId = Input.absent();
    private Input<String> entityId = Input.absent();
    Builder() {}
    public Builder userId(@Nullable String userId) { this.userId = Input.fromNullable(userId); return this; }
    public Builder userIdInput(@NotNull Input<String> userId) { this.userId = Utils.checkNotNull(userId, "userId == null"); return this; }
    public Builder entityId(@Nullable String entityId) { this.entityId = Input.fromNullable(entityId); return this; }
    public Builder entityIdInput(@NotNull Input<String> entityId) { this.entityId = Utils.checkNotNull(entityId, "entityId == null"); return this; }
    public MACFolloweesAverageRatingQuery build() {
      return new MACFolloweesAverageRatingQuery(userId, entityId);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<String> userId;
    private final Input<String> entityId;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<String> userId, Input<String> entityId) {
      this.userId = userId;
      if (userId.defined) { this.valueMap.put("userId", userId.value); }
      this.entityId = entityId;
      if (entityId.defined) { this.valueMap.put("entityId", entityId.value); }
    }
    public Input<String> userId() { return userId; }
    public Input<String> entityId() { return entityId; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (userId.defined) { writer.writeString("userId", userId.value); }
        if (entityId.defined) { writer.writeString("entityId", entityId.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("followeesAverageRating", "followeesAverageRating", new UnmodifiableMapBuilder<String, Object>(2).put("userId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userId").build()).put("entityId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "entityId").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final FolloweesAverageRating followeesAverageRating;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(FolloweesAverageRating followeesAverageRating) {
      this.followeesAverageRating = followeesAverageRating;
    }
    public FolloweesAverageRating followeesAverageRating() { return this.followeesAverageRating; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], followeesAverageRating != null ? followeesAverageRating.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "followeesAverageRating=" + followeesAverageRating + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.followeesAverageRating == null ? that.followeesAverageRating == null : this.followeesAverageRating.equals(that.followeesAverageRating)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (followeesAverageRating == null) ? 0 : followeesAverageRating.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final FolloweesAverageRating.Mapper followeesAverageRatingFieldMapper = new FolloweesAverageRating.Mapper();
      @Override public Data map(ResponseReader reader) {
        final FolloweesAverageRating followeesAverageRating = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FolloweesAverageRating>() { @Override public FolloweesAverageRating read(ResponseReader reader) { return followeesAverageRatingFieldMapper.map(reader); } });
        return new Data(followeesAverageRating);
      }
    }
  }
  public static class FolloweesAverageRating {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("averageRating", "averageRating", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final Double averageRating;
    @Nullable final Integer count;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public FolloweesAverageRating(String __typename, String id, Double averageRating, Integer count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.averageRating = averageRating;
      this.count = count;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public Double averageRating() { return this.averageRating; }
    public Integer count() { return this.count; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeDouble($responseFields[2], averageRating);
        writer.writeInt($responseFields[3], count);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "FolloweesAverageRating{" + "__typename=" + __typename + ", id=" + id + ", averageRating=" + averageRating + ", count=" + count + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof FolloweesAverageRating) { FolloweesAverageRating that = (FolloweesAverageRating) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.averageRating == null ? that.averageRating == null : this.averageRating.equals(that.averageRating)) && (this.count == null ? that.count == null : this.count.equals(that.count)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (averageRating == null) ? 0 : averageRating.hashCode();
        h *= 1000003; h ^= (count == null) ? 0 : count.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<FolloweesAverageRating> {
      @Override public FolloweesAverageRating map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Double averageRating = reader.readDouble($responseFields[2]);
        final Integer count = reader.readInt($responseFields[3]);
        return new FolloweesAverageRating(__typename, id, averageRating, count);
      }
    }
  }
}

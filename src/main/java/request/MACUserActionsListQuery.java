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

public final class MACUserActionsListQuery implements Query<MACUserActionsListQuery.Data, MACUserActionsListQuery.Data, MACUserActionsListQuery.Variables> {
  public static final String OPERATION_ID = "14ce0238bfaf24f9771b3ed09d7f88ef77665f164825b90fe4331518c240ee7b";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query MACUserActionsList($id: String, $entityId: [String], $action: [UserSocialActionType]) {\n"
        + "  user(id: $id) {\n"
        + "    __typename\n"
        + "    social {\n"
        + "      __typename\n"
        + "      actions(entityId: $entityId, action: $action) {\n"
        + "        __typename\n"
        + "        totalCount\n"
        + "        edges {\n"
        + "          node {\n"
        + "            action {\n"
        + "              id\n"
        + "              internalId\n"
        + "              __typename\n"
        + "              createdAt\n"
        + "              stringValue\n"
        + "              updatedAt\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "MACUserActionsList"; } };
  private final MACUserActionsListQuery.Variables variables;
  public MACUserActionsListQuery(@NotNull Input<String> id, @NotNull Input<List<String>> entityId, @NotNull Input<List<UserSocialActionType>> action) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(entityId, "entityId == null");
    Utils.checkNotNull(action, "action == null");
    this.variables = new MACUserActionsListQuery.Variables(id, entityId, action);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public MACUserActionsListQuery.Data wrapData(MACUserActionsListQuery.Data data) { return data; }
  @Override public MACUserActionsListQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<MACUserActionsListQuery.Data> responseFieldMapper() { return new MACUserActionsListQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<MACUserActionsListQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<MACUserActionsListQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<MACUserActionsListQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<MACUserActionsListQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> id = Input.absent();
    private Input<List<String>> entityId = Input.absent();
    private Input<List<UserSocialActionType>> action = Input.absent();
    Builder() {}
    public Builder id(@Nullable String id) { this.id = Input.fromNullable(id); return this; }
    public Builder idInput(@NotNull Input<String> id) { this.id = Utils.checkNotNull(id, "id == null"); return this; }
    public Builder entityId(@Nullable List<String> entityId) { this.entityId = Input.fromNullable(entityId); return this; }
    public Builder entityIdInput(@NotNull Input<List<String>> entityId) { this.entityId = Utils.checkNotNull(entityId, "entityId == null"); return this; }
    public Builder action(@Nullable List<UserSocialActionType> action) { this.action = Input.fromNullable(action); return this; }
    public Builder actionInput(@NotNull Input<List<UserSocialActionType>> action) { this.action = Utils.checkNotNull(action, "action == null"); return this; }
    public MACUserActionsListQuery build() {
      return new MACUserActionsListQuery(id, entityId, action);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;
    private final Input<List<String>> entityId;
    private final Input<List<UserSocialActionType>> action;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<String> id, Input<List<String>> entityId, Input<List<UserSocialActionType>> action) {
      this.id = id;
      if (id.defined) { this.valueMap.put("id", id.value); }
      this.entityId = entityId;
      if (entityId.defined) { this.valueMap.put("entityId", entityId.value); }
      this.action = action;
      if (action.defined) { this.valueMap.put("action", action.value); }
    }
    public Input<String> id() { return id; }
    public Input<List<String>> entityId() { return entityId; }
    public Input<List<UserSocialActionType>> action() { return action; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) { writer.writeString("id", id.value); }
        if (entityId.defined) { writer.writeList("entityId", entityId.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (String $item : entityId.value) { listItemWriter.writeString($item); } } } : null); }
        if (action.defined) { writer.writeList("action", action.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (UserSocialActionType $item : action.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("userActions", "userActions", new UnmodifiableMapBuilder<String, Object>(3).put("userId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).put("entityId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "entityId").build()).put("action", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "action").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final UserActions userActions;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(UserActions userActions) {
      this.userActions = userActions;
    }
    public UserActions userActions() { return this.userActions; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], userActions != null ? userActions.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "userActions=" + userActions + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.userActions == null ? that.userActions == null : this.userActions.equals(that.userActions)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (userActions == null) ? 0 : userActions.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UserActions.Mapper userActionsFieldMapper = new UserActions.Mapper();
      @Override public Data map(ResponseReader reader) {
        final UserActions userActions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UserActions>() { @Override public UserActions read(ResponseReader reader) { return userActionsFieldMapper.map(reader); } });
        return new Data(userActions);
      }
    }
  }
  public static class UserActions {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("actions", "actions", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Actions actions;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public UserActions(String __typename, Actions actions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.actions = actions;
    }
    public String __typename() { return this.__typename; }
    public Actions actions() { return this.actions; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], actions != null ? actions.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "UserActions{" + "__typename=" + __typename + ", actions=" + actions + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof UserActions) { UserActions that = (UserActions) o; return this.__typename.equals(that.__typename) && (this.actions == null ? that.actions == null : this.actions.equals(that.actions)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (actions == null) ? 0 : actions.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<UserActions> {
      final Actions.Mapper actionsFieldMapper = new Actions.Mapper();
      @Override public UserActions map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Actions actions = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Actions>() { @Override public Actions read(ResponseReader reader) { return actionsFieldMapper.map(reader); } });
        return new UserActions(__typename, actions);
      }
    }
  }
  public static class Actions {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("stringValue", "stringValue", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final Object createdAt;
    @Nullable final String stringValue;
    @Nullable final Object updatedAt;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Actions(String id, Integer internalId, String __typename, Object createdAt, String stringValue, Object updatedAt) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.createdAt = createdAt;
      this.stringValue = stringValue;
      this.updatedAt = updatedAt;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public Object createdAt() { return this.createdAt; }
    public String stringValue() { return this.stringValue; }
    public Object updatedAt() { return this.updatedAt; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
        writer.writeString($responseFields[4], stringValue);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], updatedAt);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Actions{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", createdAt=" + createdAt + ", stringValue=" + stringValue + ", updatedAt=" + updatedAt + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Actions) { Actions that = (Actions) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt)) && (this.stringValue == null ? that.stringValue == null : this.stringValue.equals(that.stringValue)) && (this.updatedAt == null ? that.updatedAt == null : this.updatedAt.equals(that.updatedAt)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003; h ^= (stringValue == null) ? 0 : stringValue.hashCode();
        h *= 1000003; h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Actions> {
      @Override public Actions map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final Object createdAt = (Object) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String stringValue = reader.readString($responseFields[4]);
        final Object updatedAt = (Object) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        return new Actions(id, internalId, __typename, createdAt, stringValue, updatedAt);
      }
    }
  }
}

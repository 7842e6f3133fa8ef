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

public final class MACDeleteSeenItMutation implements Mutation<MACDeleteSeenItMutation.Data, MACDeleteSeenItMutation.Data, MACDeleteSeenItMutation.Variables> {
  public static final String OPERATION_ID = "94bfe45fbf5a1af6960f6b4f0b0be2570789026e6acd9b740fdee3c74fcc0d0e";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "mutation MACDeleteSeenIt($entityIds: [String]) {\n"
        + "  deleteSeenIt(entityIds: $entityIds) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    internalId\n"
        + "    addUserSocialAction {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "    }\n"
        + "    deleteUserSocialAction {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "    }\n"
        + "    addUserCollection {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "      name\n"
        + "      description\n"
        + "      seriesCount\n"
        + "      moviesCount\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "MACDeleteSeenIt"; } };
  private final MACDeleteSeenItMutation.Variables variables;
  public MACDeleteSeenItMutation(@NotNull Input<List<String>> entityIds) {
    Utils.checkNotNull(entityIds, "entityIds == null");
    this.variables = new MACDeleteSeenItMutation.Variables(entityIds);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public MACDeleteSeenItMutation.Data wrapData(MACDeleteSeenItMutation.Data data) { return data; }
  @Override public MACDeleteSeenItMutation.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<MACDeleteSeenItMutation.Data> responseFieldMapper() { return new MACDeleteSeenItMutation.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<MACDeleteSeenItMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<MACDeleteSeenItMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<MACDeleteSeenItMutation.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<MACDeleteSeenItMutation.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<List<String>> entityIds = Input.absent();
    Builder() {}
    public Builder entityIds(@Nullable List<String> entityIds) { this.entityIds = Input.fromNullable(entityIds); return this; }
    public Builder entityIdsInput(@NotNull Input<List<String>> entityIds) { this.entityIds = Utils.checkNotNull(entityIds, "entityIds == null"); return this; }
    public MACDeleteSeenItMutation build() {
      return new MACDeleteSeenItMutation(entityIds);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<List<String>> entityIds;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<List<String>> entityIds) {
      this.entityIds = entityIds;
      if (entityIds.defined) { this.valueMap.put("entityIds", entityIds.value); }
    }
    public Input<List<String>> entityIds() { return entityIds; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (entityIds.defined) { writer.writeList("entityIds", entityIds.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (String $item : entityIds.value) { listItemWriter.writeString($item); } } } : null); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("deleteSeenIt", "deleteSeenIt", new UnmodifiableMapBuilder<String, Object>(1).put("entityIds", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "entityIds").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final DeleteSeenIt deleteSeenIt;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(DeleteSeenIt deleteSeenIt) {
      this.deleteSeenIt = deleteSeenIt;
    }
    public DeleteSeenIt deleteSeenIt() { return this.deleteSeenIt; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], deleteSeenIt != null ? deleteSeenIt.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "deleteSeenIt=" + deleteSeenIt + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.deleteSeenIt == null ? that.deleteSeenIt == null : this.deleteSeenIt.equals(that.deleteSeenIt)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (deleteSeenIt == null) ? 0 : deleteSeenIt.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteSeenIt.Mapper deleteSeenItFieldMapper = new DeleteSeenIt.Mapper();
      @Override public Data map(ResponseReader reader) {
        final DeleteSeenIt deleteSeenIt = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteSeenIt>() { @Override public DeleteSeenIt read(ResponseReader reader) { return deleteSeenItFieldMapper.map(reader); } });
        return new Data(deleteSeenIt);
      }
    }
  }
  public static class DeleteSeenIt {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("addUserSocialAction", "addUserSocialAction", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("deleteUserSocialAction", "deleteUserSocialAction", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("addUserCollection", "addUserCollection", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final Integer internalId;
    @Nullable final AddUserSocialAction addUserSocialAction;
    @Nullable final DeleteUserSocialAction deleteUserSocialAction;
    @Nullable final AddUserCollection addUserCollection;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public DeleteSeenIt(String __typename, String id, Integer internalId, AddUserSocialAction addUserSocialAction, DeleteUserSocialAction deleteUserSocialAction, AddUserCollection addUserCollection) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.internalId = internalId;
      this.addUserSocialAction = addUserSocialAction;
      this.deleteUserSocialAction = deleteUserSocialAction;
      this.addUserCollection = addUserCollection;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public AddUserSocialAction addUserSocialAction() { return this.addUserSocialAction; }
    public DeleteUserSocialAction deleteUserSocialAction() { return this.deleteUserSocialAction; }
    public AddUserCollection addUserCollection() { return this.addUserCollection; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], internalId);
        writer.writeObject($responseFields[3], addUserSocialAction != null ? addUserSocialAction.marshaller() : null);
        writer.writeObject($responseFields[4], deleteUserSocialAction != null ? deleteUserSocialAction.marshaller() : null);
        writer.writeObject($responseFields[5], addUserCollection != null ? addUserCollection.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "DeleteSeenIt{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", addUserSocialAction=" + addUserSocialAction + ", deleteUserSocialAction=" + deleteUserSocialAction + ", addUserCollection=" + addUserCollection + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof DeleteSeenIt) { DeleteSeenIt that = (DeleteSeenIt) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.addUserSocialAction == null ? that.addUserSocialAction == null : this.addUserSocialAction.equals(that.addUserSocialAction)) && (this.deleteUserSocialAction == null ? that.deleteUserSocialAction == null : this.deleteUserSocialAction.equals(that.deleteUserSocialAction)) && (this.addUserCollection == null ? that.addUserCollection == null : this.addUserCollection.equals(that.addUserCollection)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= (addUserSocialAction == null) ? 0 : addUserSocialAction.hashCode();
        h *= 1000003; h ^= (deleteUserSocialAction == null) ? 0 : deleteUserSocialAction.hashCode();
        h *= 1000003; h ^= (addUserCollection == null) ? 0 : addUserCollection.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<DeleteSeenIt> {
      final AddUserSocialAction.Mapper addUserSocialActionFieldMapper = new AddUserSocialAction.Mapper();
      final DeleteUserSocialAction.Mapper deleteUserSocialActionFieldMapper = new DeleteUserSocialAction.Mapper();
      final AddUserCollection.Mapper addUserCollectionFieldMapper = new AddUserCollection.Mapper();
      @Override public DeleteSeenIt map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer internalId = reader.readInt($responseFields[2]);
        final AddUserSocialAction addUserSocialAction = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<AddUserSocialAction>() { @Override public AddUserSocialAction read(ResponseReader reader) { return addUserSocialActionFieldMapper.map(reader); } });
        final DeleteUserSocialAction deleteUserSocialAction = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<DeleteUserSocialAction>() { @Override public DeleteUserSocialAction read(ResponseReader reader) { return deleteUserSocialActionFieldMapper.map(reader); } });
        final AddUserCollection addUserCollection = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<AddUserCollection>() { @Override public AddUserCollection read(ResponseReader reader) { return addUserCollectionFieldMapper.map(reader); } });
        return new DeleteSeenIt(__typename, id, internalId, addUserSocialAction, deleteUserSocialAction, addUserCollection);
      }
    }
  }
  public static class AddUserCollection {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("seriesCount", "seriesCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("moviesCount", "moviesCount", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final String name;
    @Nullable final String description;
    @Nullable final Integer seriesCount;
    @Nullable final Integer moviesCount;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public AddUserCollection(String id, Integer internalId, String __typename, String name, String description, Integer seriesCount, Integer moviesCount) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.description = description;
      this.seriesCount = seriesCount;
      this.moviesCount = moviesCount;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public String name() { return this.name; }
    public String description() { return this.description; }
    public Integer seriesCount() { return this.seriesCount; }
    public Integer moviesCount() { return this.moviesCount; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeString($responseFields[3], name);
        writer.writeString($responseFields[4], description);
        writer.writeInt($responseFields[5], seriesCount);
        writer.writeInt($responseFields[6], moviesCount);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "AddUserCollection{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", name=" + name + ", description=" + description + ", seriesCount=" + seriesCount + ", moviesCount=" + moviesCount + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof AddUserCollection) { AddUserCollection that = (AddUserCollection) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.seriesCount == null ? that.seriesCount == null : this.seriesCount.equals(that.seriesCount)) && (this.moviesCount == null ? that.moviesCount == null : this.moviesCount.equals(that.moviesCount)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003; h ^= (seriesCount == null) ? 0 : seriesCount.hashCode();
        h *= 1000003; h ^= (moviesCount == null) ? 0 : moviesCount.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<AddUserCollection> {
      @Override public AddUserCollection map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        final Integer seriesCount = reader.readInt($responseFields[5]);
        final Integer moviesCount = reader.readInt($responseFields[6]);
        return new AddUserCollection(id, internalId, __typename, name, description, seriesCount, moviesCount);
      }
    }
  }
  public static class DeleteUserSocialAction {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public DeleteUserSocialAction(String id, Integer internalId, String __typename) {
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
      if ($toString == null) { $toString = "DeleteUserSocialAction{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof DeleteUserSocialAction) { DeleteUserSocialAction that = (DeleteUserSocialAction) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename); }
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
    public static final class Mapper implements ResponseFieldMapper<DeleteUserSocialAction> {
      @Override public DeleteUserSocialAction map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        return new DeleteUserSocialAction(id, internalId, __typename);
      }
    }
  }
  public static class AddUserSocialAction {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public AddUserSocialAction(String id, Integer internalId, String __typename) {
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
      if ($toString == null) { $toString = "AddUserSocialAction{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof AddUserSocialAction) { AddUserSocialAction that = (AddUserSocialAction) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename); }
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
    public static final class Mapper implements ResponseFieldMapper<AddUserSocialAction> {
      @Override public AddUserSocialAction map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        return new AddUserSocialAction(id, internalId, __typename);
      }
    }
  }
}

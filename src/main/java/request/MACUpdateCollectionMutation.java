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

public final class MACUpdateCollectionMutation implements Mutation<MACUpdateCollectionMutation.Data, MACUpdateCollectionMutation.Data, MACUpdateCollectionMutation.Variables> {
  public static final String OPERATION_ID = "a24f0d3b7e9b505817c67c59581884b15362c2c5fe50741a9def49534c014c04";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "mutation MACUpdateCollection($collectionId: String, $name: String, $description: String) {\n"
        + "  updateUserCollection(collectionId: $collectionId, name: $name, description: $description) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    internalId\n"
        + "    name\n"
        + "    description\n"
        + "    seriesCount\n"
        + "    moviesCount\n"
        + "    entities {\n"
        + "      __typename\n"
        + "      totalCount\n"
        + "      pageInfo {\n"
        + "        __typename\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          entity {\n"
        + "            __typename\n"
        + "            ... on Movie {\n"
        + "              id\n"
        + "              title\n"
        + "              poster {\n"
        + "                url\n"
        + "              }\n"
        + "            }\n"
        + "            ... on Series {\n"
        + "              id\n"
        + "              title\n"
        + "              poster {\n"
        + "                url\n"
        + "              }\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    hasEntity {\n"
        + "      __typename\n"
        + "      totalCount\n"
        + "    }\n"
        + "    owner {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "      nickname\n"
        + "      email\n"
        + "      gender\n"
        + "      creationDate\n"
        + "      mainAvatar\n"
        + "      legacyId\n"
        + "      isClub300Member\n"
        + "      sharingPreferences\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "MACUpdateCollection"; } };
  private final MACUpdateCollectionMutation.Variables variables;
  public MACUpdateCollectionMutation(@NotNull Input<String> collectionId, @NotNull Input<String> name, @NotNull Input<String> description) {
    Utils.checkNotNull(collectionId, "collectionId == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(description, "description == null");
    this.variables = new MACUpdateCollectionMutation.Variables(collectionId, name, description);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public MACUpdateCollectionMutation.Data wrapData(MACUpdateCollectionMutation.Data data) { return data; }
  @Override public MACUpdateCollectionMutation.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<MACUpdateCollectionMutation.Data> responseFieldMapper() { return new MACUpdateCollectionMutation.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<MACUpdateCollectionMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<MACUpdateCollectionMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<MACUpdateCollectionMutation.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<MACUpdateCollectionMutation.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> collectionId = Input.absent();
    private Input<String> name = Input.absent();
    private Input<String> description = Input.absent();
    Builder() {}
    public Builder collectionId(@Nullable String collectionId) { this.collectionId = Input.fromNullable(collectionId); return this; }
    public Builder collectionIdInput(@NotNull Input<String> collectionId) { this.collectionId = Utils.checkNotNull(collectionId, "collectionId == null"); return this; }
    public Builder name(@Nullable String name) { this.name = Input.fromNullable(name); return this; }
    public Builder nameInput(@NotNull Input<String> name) { this.name = Utils.checkNotNull(name, "name == null"); return this; }
    public Builder description(@Nullable String description) { this.description = Input.fromNullable(description); return this; }
    public Builder descriptionInput(@NotNull Input<String> description) { this.description = Utils.checkNotNull(description, "description == null"); return this; }
    public MACUpdateCollectionMutation build() {
      return new MACUpdateCollectionMutation(collectionId, name, description);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<String> collectionId;
    private final Input<String> name;
    private final Input<String> description;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<String> collectionId, Input<String> name, Input<String> description) {
      this.collectionId = collectionId;
      if (collectionId.defined) { this.valueMap.put("collectionId", collectionId.value); }
      this.name = name;
      if (name.defined) { this.valueMap.put("name", name.value); }
      this.description = description;
      if (description.defined) { this.valueMap.put("description", description.value); }
    }
    public Input<String> collectionId() { return collectionId; }
    public Input<String> name() { return name; }
    public Input<String> description() { return description; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (collectionId.defined) { writer.writeString("collectionId", collectionId.value); }
        if (name.defined) { writer.writeString("name", name.value); }
        if (description.defined) { writer.writeString("description", description.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("updateUserCollection", "updateUserCollection", new UnmodifiableMapBuilder<String, Object>(3).put("collectionId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "collectionId").build()).put("name", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "name").build()).put("description", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "description").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final UpdateUserCollection updateUserCollection;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(UpdateUserCollection updateUserCollection) {
      this.updateUserCollection = updateUserCollection;
    }
    public UpdateUserCollection updateUserCollection() { return this.updateUserCollection; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], updateUserCollection != null ? updateUserCollection.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "updateUserCollection=" + updateUserCollection + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.updateUserCollection == null ? that.updateUserCollection == null : this.updateUserCollection.equals(that.updateUserCollection)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (updateUserCollection == null) ? 0 : updateUserCollection.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateUserCollection.Mapper updateUserCollectionFieldMapper = new UpdateUserCollection.Mapper();
      @Override public Data map(ResponseReader reader) {
        final UpdateUserCollection updateUserCollection = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUserCollection>() { @Override public UpdateUserCollection read(ResponseReader reader) { return updateUserCollectionFieldMapper.map(reader); } });
        return new Data(updateUserCollection);
      }
    }
  }
  public static class UpdateUserCollection {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("seriesCount", "seriesCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("moviesCount", "moviesCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("entities", "entities", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("hasEntity", "hasEntity", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("owner", "owner", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final Integer internalId;
    @Nullable final String name;
    @Nullable final String description;
    @Nullable final Integer seriesCount;
    @Nullable final Integer moviesCount;
    @Nullable final Entities entities;
    @Nullable final HasEntity hasEntity;
    @Nullable final Owner owner;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public UpdateUserCollection(String __typename, String id, Integer internalId, String name, String description, Integer seriesCount, Integer moviesCount, Entities entities, HasEntity hasEntity, Owner owner) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.internalId = internalId;
      this.name = name;
      this.description = description;
      this.seriesCount = seriesCount;
      this.moviesCount = moviesCount;
      this.entities = entities;
      this.hasEntity = hasEntity;
      this.owner = owner;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String name() { return this.name; }
    public String description() { return this.description; }
    public Integer seriesCount() { return this.seriesCount; }
    public Integer moviesCount() { return this.moviesCount; }
    public Entities entities() { return this.entities; }
    public HasEntity hasEntity() { return this.hasEntity; }
    public Owner owner() { return this.owner; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], internalId);
        writer.writeString($responseFields[3], name);
        writer.writeString($responseFields[4], description);
        writer.writeInt($responseFields[5], seriesCount);
        writer.writeInt($responseFields[6], moviesCount);
        writer.writeObject($responseFields[7], entities != null ? entities.marshaller() : null);
        writer.writeObject($responseFields[8], hasEntity != null ? hasEntity.marshaller() : null);
        writer.writeObject($responseFields[9], owner != null ? owner.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "UpdateUserCollection{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", name=" + name + ", description=" + description + ", seriesCount=" + seriesCount + ", moviesCount=" + moviesCount + ", entities=" + entities + ", hasEntity=" + hasEntity + ", owner=" + owner + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof UpdateUserCollection) { UpdateUserCollection that = (UpdateUserCollection) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.seriesCount == null ? that.seriesCount == null : this.seriesCount.equals(that.seriesCount)) && (this.moviesCount == null ? that.moviesCount == null : this.moviesCount.equals(that.moviesCount)) && (this.entities == null ? that.entities == null : this.entities.equals(that.entities)) && (this.hasEntity == null ? that.hasEntity == null : this.hasEntity.equals(that.hasEntity)) && (this.owner == null ? that.owner == null : this.owner.equals(that.owner)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003; h ^= (seriesCount == null) ? 0 : seriesCount.hashCode();
        h *= 1000003; h ^= (moviesCount == null) ? 0 : moviesCount.hashCode();
        h *= 1000003; h ^= (entities == null) ? 0 : entities.hashCode();
        h *= 1000003; h ^= (hasEntity == null) ? 0 : hasEntity.hashCode();
        h *= 1000003; h ^= (owner == null) ? 0 : owner.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<UpdateUserCollection> {
      final Entities.Mapper entitiesFieldMapper = new Entities.Mapper();
      final HasEntity.Mapper hasEntityFieldMapper = new HasEntity.Mapper();
      final Owner.Mapper ownerFieldMapper = new Owner.Mapper();
      @Override public UpdateUserCollection map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer internalId = reader.readInt($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        final Integer seriesCount = reader.readInt($responseFields[5]);
        final Integer moviesCount = reader.readInt($responseFields[6]);
        final Entities entities = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Entities>() { @Override public Entities read(ResponseReader reader) { return entitiesFieldMapper.map(reader); } });
        final HasEntity hasEntity = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<HasEntity>() { @Override public HasEntity read(ResponseReader reader) { return hasEntityFieldMapper.map(reader); } });
        final Owner owner = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Owner>() { @Override public Owner read(ResponseReader reader) { return ownerFieldMapper.map(reader); } });
        return new UpdateUserCollection(__typename, id, internalId, name, description, seriesCount, moviesCount, entities, hasEntity, owner);
      }
    }
  }
  public static class Owner {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("nickname", "nickname", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("creationDate", "creationDate", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("mainAvatar", "mainAvatar", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("legacyId", "legacyId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isClub300Member", "isClub300Member", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("sharingPreferences", "sharingPreferences", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final String nickname;
    @Nullable final String email;
    @Nullable final String gender;
    @Nullable final String creationDate;
    @Nullable final String mainAvatar;
    @Nullable final String legacyId;
    @Nullable final Boolean isClub300Member;
    @Nullable final String sharingPreferences;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Owner(String id, Integer internalId, String __typename, String nickname, String email, String gender, String creationDate, String mainAvatar, String legacyId, Boolean isClub300Member, String sharingPreferences) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nickname = nickname;
      this.email = email;
      this.gender = gender;
      this.creationDate = creationDate;
      this.mainAvatar = mainAvatar;
      this.legacyId = legacyId;
      this.isClub300Member = isClub300Member;
      this.sharingPreferences = sharingPreferences;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public String nickname() { return this.nickname; }
    public String email() { return this.email; }
    public String gender() { return this.gender; }
    public String creationDate() { return this.creationDate; }
    public String mainAvatar() { return this.mainAvatar; }
    public String legacyId() { return this.legacyId; }
    public Boolean isClub300Member() { return this.isClub300Member; }
    public String sharingPreferences() { return this.sharingPreferences; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeString($responseFields[3], nickname);
        writer.writeString($responseFields[4], email);
        writer.writeString($responseFields[5], gender);
        writer.writeString($responseFields[6], creationDate);
        writer.writeString($responseFields[7], mainAvatar);
        writer.writeString($responseFields[8], legacyId);
        writer.writeBoolean($responseFields[9], isClub300Member);
        writer.writeString($responseFields[10], sharingPreferences);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Owner{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", nickname=" + nickname + ", email=" + email + ", gender=" + gender + ", creationDate=" + creationDate + ", mainAvatar=" + mainAvatar + ", legacyId=" + legacyId + ", isClub300Member=" + isClub300Member + ", sharingPreferences=" + sharingPreferences + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Owner) { Owner that = (Owner) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.nickname == null ? that.nickname == null : this.nickname.equals(that.nickname)) && (this.email == null ? that.email == null : this.email.equals(that.email)) && (this.gender == null ? that.gender == null : this.gender.equals(that.gender)) && (this.creationDate == null ? that.creationDate == null : this.creationDate.equals(that.creationDate)) && (this.mainAvatar == null ? that.mainAvatar == null : this.mainAvatar.equals(that.mainAvatar)) && (this.legacyId == null ? that.legacyId == null : this.legacyId.equals(that.legacyId)) && (this.isClub300Member == null ? that.isClub300Member == null : this.isClub300Member.equals(that.isClub300Member)) && (this.sharingPreferences == null ? that.sharingPreferences == null : this.sharingPreferences.equals(that.sharingPreferences)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (nickname == null) ? 0 : nickname.hashCode();
        h *= 1000003; h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003; h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003; h ^= (creationDate == null) ? 0 : creationDate.hashCode();
        h *= 1000003; h ^= (mainAvatar == null) ? 0 : mainAvatar.hashCode();
        h *= 1000003; h ^= (legacyId == null) ? 0 : legacyId.hashCode();
        h *= 1000003; h ^= (isClub300Member == null) ? 0 : isClub300Member.hashCode();
        h *= 1000003; h ^= (sharingPreferences == null) ? 0 : sharingPreferences.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Owner> {
      @Override public Owner map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final String nickname = reader.readString($responseFields[3]);
        final String email = reader.readString($responseFields[4]);
        final String gender = reader.readString($responseFields[5]);
        final String creationDate = reader.readString($responseFields[6]);
        final String mainAvatar = reader.readString($responseFields[7]);
        final String legacyId = reader.readString($responseFields[8]);
        final Boolean isClub300Member = reader.readBoolean($responseFields[9]);
        final String sharingPreferences = reader.readString($responseFields[10]);
        return new Owner(id, internalId, __typename, nickname, email, gender, creationDate, mainAvatar, legacyId, isClub300Member, sharingPreferences);
      }
    }
  }
  public static class HasEntity {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public HasEntity(String __typename, Integer totalCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "HasEntity{" + "__typename=" + __typename + ", totalCount=" + totalCount + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof HasEntity) { HasEntity that = (HasEntity) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<HasEntity> {
      @Override public HasEntity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        return new HasEntity(__typename, totalCount);
      }
    }
  }
  public static class Entities {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo pageInfo;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Entities(String __typename, Integer totalCount, PageInfo pageInfo, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo pageInfo() { return this.pageInfo; }
    public List<Edge> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge>() { @Override public void write(List<? extends Edge> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Entities{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Entities) { Entities that = (Entities) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Entities> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public Entities map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() { @Override public PageInfo read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Entities(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge(String __typename, Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge) { Edge that = (Edge) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();
      @Override public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node>() { @Override public Node read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge(__typename, node);
      }
    }
  }
  public static class Node {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String __typename() { return this.__typename; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "__typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return this.__typename.equals(that.__typename); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new Node(__typename);
      }
    }
  }
  public static class PageInfo {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo(String __typename, Boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasNextPage() { return this.hasNextPage; }
    public String endCursor() { return this.endCursor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasNextPage);
        writer.writeString($responseFields[2], endCursor);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PageInfo{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo) { PageInfo that = (PageInfo) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003; h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }
}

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

public final class MACConfidentialitySettingsQuery implements Query<MACConfidentialitySettingsQuery.Data, MACConfidentialitySettingsQuery.Data, MACConfidentialitySettingsQuery.Variables> {
  public static final String OPERATION_ID = "ae9f09db7608a185b16b39e997f1a117f67bec270f1349c995fd1293f2cbb802";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query MACConfidentialitySettings($id: String) {\n"
        + "  user(id: $id) {\n"
        + "    __typename\n"
        + "    sharingPreferences {\n"
        + "      __typename\n"
        + "      activities\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "MACConfidentialitySettings"; } };
  private final MACConfidentialitySettingsQuery.Variables variables;
  public MACConfidentialitySettingsQuery(@NotNull Input<String> id) {
    Utils.checkNotNull(id, "id == null");
    this.variables = new MACConfidentialitySettingsQuery.Variables(id);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public MACConfidentialitySettingsQuery.Data wrapData(MACConfidentialitySettingsQuery.Data data) { return data; }
  @Override public MACConfidentialitySettingsQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<MACConfidentialitySettingsQuery.Data> responseFieldMapper() { return new MACConfidentialitySettingsQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<MACConfidentialitySettingsQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<MACConfidentialitySettingsQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<MACConfidentialitySettingsQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<MACConfidentialitySettingsQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> id = Input.absent();
    Builder() {}
    public Builder id(@Nullable String id) { this.id = Input.fromNullable(id); return this; }
    public Builder idInput(@NotNull Input<String> id) { this.id = Utils.checkNotNull(id, "id == null"); return this; }
    public MACConfidentialitySettingsQuery build() {
      return new MACConfidentialitySettingsQuery(id);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<String> id) {
      this.id = id;
      if (id.defined) { this.valueMap.put("id", id.value); }
    }
    public Input<String> id() { return id; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) { writer.writeString("id", id.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final User user;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(User user) {
      this.user = user;
    }
    public User user() { return this.user; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "user=" + user + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.user == null ? that.user == null : this.user.equals(that.user)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final User.Mapper userFieldMapper = new User.Mapper();
      @Override public Data map(ResponseReader reader) {
        final User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User>() { @Override public User read(ResponseReader reader) { return userFieldMapper.map(reader); } });
        return new Data(user);
      }
    }
  }
  public static class User {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("sharingPreferences", "sharingPreferences", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final SharingPreferences sharingPreferences;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public User(String __typename, SharingPreferences sharingPreferences) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sharingPreferences = sharingPreferences;
    }
    public String __typename() { return this.__typename; }
    public SharingPreferences sharingPreferences() { return this.sharingPreferences; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], sharingPreferences != null ? sharingPreferences.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "User{" + "__typename=" + __typename + ", sharingPreferences=" + sharingPreferences + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof User) { User that = (User) o; return this.__typename.equals(that.__typename) && (this.sharingPreferences == null ? that.sharingPreferences == null : this.sharingPreferences.equals(that.sharingPreferences)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (sharingPreferences == null) ? 0 : sharingPreferences.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<User> {
      final SharingPreferences.Mapper sharingPreferencesFieldMapper = new SharingPreferences.Mapper();
      @Override public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final SharingPreferences sharingPreferences = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SharingPreferences>() { @Override public SharingPreferences read(ResponseReader reader) { return sharingPreferencesFieldMapper.map(reader); } });
        return new User(__typename, sharingPreferences);
      }
    }
  }
  public static class SharingPreferences {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("activities", "activities", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<UserSharedActivityType> activities;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public SharingPreferences(String __typename, List<UserSharedActivityType> activities) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.activities = activities;
    }
    public String __typename() { return this.__typename; }
    public List<UserSharedActivityType> activities() { return this.activities; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], activities, new ResponseWriter.ListWriter<UserSharedActivityType>() { @Override public void write(List<? extends UserSharedActivityType> items, ResponseWriter.ListItemWriter listItemWriter) { for (UserSharedActivityType item : items) { listItemWriter.writeString(item.rawValue()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "SharingPreferences{" + "__typename=" + __typename + ", activities=" + activities + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof SharingPreferences) { SharingPreferences that = (SharingPreferences) o; return this.__typename.equals(that.__typename) && (this.activities == null ? that.activities == null : this.activities.equals(that.activities)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (activities == null) ? 0 : activities.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<SharingPreferences> {
      @Override public SharingPreferences map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<UserSharedActivityType> activities = reader.readList($responseFields[1], new ResponseReader.ListReader<UserSharedActivityType>() { @Override public UserSharedActivityType read(ResponseReader.ListItemReader listItemReader) { return UserSharedActivityType.safeValueOf(listItemReader.readString()); } });
        return new SharingPreferences(__typename, activities);
      }
    }
  }
}

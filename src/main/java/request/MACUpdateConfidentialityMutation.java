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

public final class MACUpdateConfidentialityMutation implements Mutation<MACUpdateConfidentialityMutation.Data, MACUpdateConfidentialityMutation.Data, MACUpdateConfidentialityMutation.Variables> {
  public static final String OPERATION_ID = "2ed966ac81ae927129a72466aa52d3f76bf95f71241850e737f0f1a06b34203d";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "mutation MACUpdateConfidentiality($sharingPreferences: UserSharingPreferencesInput) {\n"
        + "  updateSharingPreferences(input: $sharingPreferences) {\n"
        + "    __typename\n"
        + "    sharingPreferences {\n"
        + "      __typename\n"
        + "      activities\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "MACUpdateConfidentiality"; } };
  private final MACUpdateConfidentialityMutation.Variables variables;
  public MACUpdateConfidentialityMutation(@NotNull Input<UserSharingPreferencesInput> sharingPreferences) {
    Utils.checkNotNull(sharingPreferences, "sharingPreferences == null");
    this.variables = new MACUpdateConfidentialityMutation.Variables(sharingPreferences);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public MACUpdateConfidentialityMutation.Data wrapData(MACUpdateConfidentialityMutation.Data data) { return data; }
  @Override public MACUpdateConfidentialityMutation.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<MACUpdateConfidentialityMutation.Data> responseFieldMapper() { return new MACUpdateConfidentialityMutation.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<MACUpdateConfidentialityMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<MACUpdateConfidentialityMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<MACUpdateConfidentialityMutation.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<MACUpdateConfidentialityMutation.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<UserSharingPreferencesInput> sharingPreferences = Input.absent();
    Builder() {}
    public Builder sharingPreferences(@Nullable UserSharingPreferencesInput sharingPreferences) { this.sharingPreferences = Input.fromNullable(sharingPreferences); return this; }
    public Builder sharingPreferencesInput(@NotNull Input<UserSharingPreferencesInput> sharingPreferences) { this.sharingPreferences = Utils.checkNotNull(sharingPreferences, "sharingPreferences == null"); return this; }
    public MACUpdateConfidentialityMutation build() {
      return new MACUpdateConfidentialityMutation(sharingPreferences);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<UserSharingPreferencesInput> sharingPreferences;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<UserSharingPreferencesInput> sharingPreferences) {
      this.sharingPreferences = sharingPreferences;
      if (sharingPreferences.defined) { this.valueMap.put("sharingPreferences", sharingPreferences.value); }
    }
    public Input<UserSharingPreferencesInput> sharingPreferences() { return sharingPreferences; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (sharingPreferences.defined) { writer.writeObject("sharingPreferences", sharingPreferences.value != null ? sharingPreferences.value.marshaller() : null); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("updateSharingPreferences", "updateSharingPreferences", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "sharingPreferences").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final UpdateSharingPreferences updateSharingPreferences;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(UpdateSharingPreferences updateSharingPreferences) {
      this.updateSharingPreferences = updateSharingPreferences;
    }
    public UpdateSharingPreferences updateSharingPreferences() { return this.updateSharingPreferences; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], updateSharingPreferences != null ? updateSharingPreferences.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "updateSharingPreferences=" + updateSharingPreferences + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.updateSharingPreferences == null ? that.updateSharingPreferences == null : this.updateSharingPreferences.equals(that.updateSharingPreferences)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (updateSharingPreferences == null) ? 0 : updateSharingPreferences.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateSharingPreferences.Mapper updateSharingPreferencesFieldMapper = new UpdateSharingPreferences.Mapper();
      @Override public Data map(ResponseReader reader) {
        final UpdateSharingPreferences updateSharingPreferences = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateSharingPreferences>() { @Override public UpdateSharingPreferences read(ResponseReader reader) { return updateSharingPreferencesFieldMapper.map(reader); } });
        return new Data(updateSharingPreferences);
      }
    }
  }
  public static class UpdateSharingPreferences {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("sharingPreferences", "sharingPreferences", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final SharingPreferences sharingPreferences;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public UpdateSharingPreferences(String __typename, SharingPreferences sharingPreferences) {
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
      if ($toString == null) { $toString = "UpdateSharingPreferences{" + "__typename=" + __typename + ", sharingPreferences=" + sharingPreferences + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof UpdateSharingPreferences) { UpdateSharingPreferences that = (UpdateSharingPreferences) o; return this.__typename.equals(that.__typename) && (this.sharingPreferences == null ? that.sharingPreferences == null : this.sharingPreferences.equals(that.sharingPreferences)); }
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
    public static final class Mapper implements ResponseFieldMapper<UpdateSharingPreferences> {
      final SharingPreferences.Mapper sharingPreferencesFieldMapper = new SharingPreferences.Mapper();
      @Override public UpdateSharingPreferences map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final SharingPreferences sharingPreferences = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SharingPreferences>() { @Override public SharingPreferences read(ResponseReader reader) { return sharingPreferencesFieldMapper.map(reader); } });
        return new UpdateSharingPreferences(__typename, sharingPreferences);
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

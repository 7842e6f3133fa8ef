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

public final class OperationQuery implements Query<OperationQuery.Data, OperationQuery.Data, OperationQuery.Variables> {
  public static final String OPERATION_ID = "4adfe08eeb22ab912069721a41af47a8d98599158cb235f6c8545f89394fe155";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query Operation($code: SpecialOperationCode, $target: SpecialOperationTargetCode, $isLogged: Boolean, $country: CountryCode, $count: Int) {\n"
        + "  operation(code: $code, target: $target, isLogged: $isLogged, country: $country, first: $count) {\n"
        + "    __typename\n"
        + "    main {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      data\n"
        + "    }\n"
        + "    target {\n"
        + "      entity {\n"
        + "        __typename\n"
        + "        ... on Movie {\n"
        + "          id\n"
        + "          internalId\n"
        + "          title\n"
        + "          originalTitle\n"
        + "          genres\n"
        + "          runtime\n"
        + "          poster {\n"
        + "            url\n"
        + "          }\n"
        + "          releases(type: [RELEASED]) {\n"
        + "            releaseDate {\n"
        + "              date\n"
        + "              precision\n"
        + "            }\n"
        + "          }\n"
        + "          data {\n"
        + "            productionYear\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "Operation"; } };
  private final OperationQuery.Variables variables;
  public OperationQuery(@NotNull Input<SpecialOperationCode> code, @NotNull Input<SpecialOperationTargetCode> target, @NotNull Input<Boolean> isLogged, @NotNull Input<CountryCode> country, @NotNull Input<Integer> count) {
    Utils.checkNotNull(code, "code == null");
    Utils.checkNotNull(target, "target == null");
    Utils.checkNotNull(isLogged, "isLogged == null");
    Utils.checkNotNull(country, "country == null");
    Utils.checkNotNull(count, "count == null");
    this.variables = new OperationQuery.Variables(code, target, isLogged, country, count);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public OperationQuery.Data wrapData(OperationQuery.Data data) { return data; }
  @Override public OperationQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<OperationQuery.Data> responseFieldMapper() { return new OperationQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<OperationQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<OperationQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<OperationQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<OperationQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<SpecialOperationCode> code = Input.absent();
    private Input<SpecialOperationTargetCode> target = Input.absent();
    private Input<Boolean> isLogged = Input.absent();
    private Input<CountryCode> country = Input.absent();
    private Input<Integer> count = Input.absent();
    Builder() {}
    public Builder code(@Nullable SpecialOperationCode code) { this.code = Input.fromNullable(code); return this; }
    public Builder codeInput(@NotNull Input<SpecialOperationCode> code) { this.code = Utils.checkNotNull(code, "code == null"); return this; }
    public Builder target(@Nullable SpecialOperationTargetCode target) { this.target = Input.fromNullable(target); return this; }
    public Builder targetInput(@NotNull Input<SpecialOperationTargetCode> target) { this.target = Utils.checkNotNull(target, "target == null"); return this; }
    public Builder isLogged(@Nullable Boolean isLogged) { this.isLogged = Input.fromNullable(isLogged); return this; }
    public Builder isLoggedInput(@NotNull Input<Boolean> isLogged) { this.isLogged = Utils.checkNotNull(isLogged, "isLogged == null"); return this; }
    public Builder country(@Nullable CountryCode country) { this.country = Input.fromNullable(country); return this; }
    public Builder countryInput(@NotNull Input<CountryCode> country) { this.country = Utils.checkNotNull(country, "country == null"); return this; }
    public Builder count(@Nullable Integer count) { this.count = Input.fromNullable(count); return this; }
    public Builder countInput(@NotNull Input<Integer> count) { this.count = Utils.checkNotNull(count, "count == null"); return this; }
    public OperationQuery build() {
      return new OperationQuery(code, target, isLogged, country, count);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<SpecialOperationCode> code;
    private final Input<SpecialOperationTargetCode> target;
    private final Input<Boolean> isLogged;
    private final Input<CountryCode> country;
    private final Input<Integer> count;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<SpecialOperationCode> code, Input<SpecialOperationTargetCode> target, Input<Boolean> isLogged, Input<CountryCode> country, Input<Integer> count) {
      this.code = code;
      if (code.defined) { this.valueMap.put("code", code.value); }
      this.target = target;
      if (target.defined) { this.valueMap.put("target", target.value); }
      this.isLogged = isLogged;
      if (isLogged.defined) { this.valueMap.put("isLogged", isLogged.value); }
      this.country = country;
      if (country.defined) { this.valueMap.put("country", country.value); }
      this.count = count;
      if (count.defined) { this.valueMap.put("count", count.value); }
    }
    public Input<SpecialOperationCode> code() { return code; }
    public Input<SpecialOperationTargetCode> target() { return target; }
    public Input<Boolean> isLogged() { return isLogged; }
    public Input<CountryCode> country() { return country; }
    public Input<Integer> count() { return count; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (code.defined) { writer.writeString("code", code.value != null ? code.value.rawValue() : null); }
        if (target.defined) { writer.writeString("target", target.value != null ? target.value.rawValue() : null); }
        if (isLogged.defined) { writer.writeBoolean("isLogged", isLogged.value); }
        if (country.defined) { writer.writeString("country", country.value != null ? country.value.rawValue() : null); }
        if (count.defined) { writer.writeInt("count", count.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("operation", "operation", new UnmodifiableMapBuilder<String, Object>(5).put("code", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "code").build()).put("target", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "target").build()).put("isLogged", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "isLogged").build()).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).put("first", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "count").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final Operation1 operation;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(Operation1 operation) {
      this.operation = operation;
    }
    public Operation1 operation() { return this.operation; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], operation != null ? operation.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "operation=" + operation + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.operation == null ? that.operation == null : this.operation.equals(that.operation)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (operation == null) ? 0 : operation.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Operation1.Mapper operationFieldMapper = new Operation1.Mapper();
      @Override public Data map(ResponseReader reader) {
        final Operation1 operation = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Operation1>() { @Override public Operation1 read(ResponseReader reader) { return operationFieldMapper.map(reader); } });
        return new Data(operation);
      }
    }
  }
  public static class Operation1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("main", "main", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Main main;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Operation1(String __typename, Main main) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.main = main;
    }
    public String __typename() { return this.__typename; }
    public Main main() { return this.main; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], main != null ? main.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Operation1{" + "__typename=" + __typename + ", main=" + main + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Operation1) { Operation1 that = (Operation1) o; return this.__typename.equals(that.__typename) && (this.main == null ? that.main == null : this.main.equals(that.main)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (main == null) ? 0 : main.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Operation1> {
      final Main.Mapper mainFieldMapper = new Main.Mapper();
      @Override public Operation1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Main main = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Main>() { @Override public Main read(ResponseReader reader) { return mainFieldMapper.map(reader); } });
        return new Operation1(__typename, main);
      }
    }
  }
  public static class Main {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String name;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Main(String __typename, String id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String name() { return this.name; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], name);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Main{" + "__typename=" + __typename + ", id=" + id + ", name=" + name + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Main) { Main that = (Main) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.name == null ? that.name == null : this.name.equals(that.name)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Main> {
      @Override public Main map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Main(__typename, id, name);
      }
    }
  }
}

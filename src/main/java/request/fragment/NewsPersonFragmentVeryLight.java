package request.fragment;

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
import request.type.*;

public class NewsPersonFragmentVeryLight implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = 
        "fragment NewsPersonFragmentVeryLight on Person {\n"
        + "  __typename\n"
        + "  firstName\n"
        + "  lastName\n"
        + "  id\n"
        + "}";
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};
  @NotNull final String __typename;
  @Nullable final String firstName;
  @Nullable final String lastName;
  @Nullable final String id;
  private transient volatile String $toString;
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;
  public NewsPersonFragmentVeryLight(String __typename, String firstName, String lastName, String id) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.firstName = firstName;
    this.lastName = lastName;
    this.id = id;
  }
  public String __typename() { return this.__typename; }
  public String firstName() { return this.firstName; }
  public String lastName() { return this.lastName; }
  public String id() { return this.id; }
  @Override public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
      writer.writeString($responseFields[0], __typename);
      writer.writeString($responseFields[1], firstName);
      writer.writeString($responseFields[2], lastName);
      writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], id);
    } };
  }
  @Override public String toString() {
    if ($toString == null) { $toString = "NewsPersonFragmentVeryLight{" + "__typename=" + __typename + ", firstName=" + firstName + ", lastName=" + lastName + ", id=" + id + "}"; }
    return $toString;
  }
  @Override public boolean equals(Object o) {
    if (o == this) { return true; }
    if (o instanceof NewsPersonFragmentVeryLight) { NewsPersonFragmentVeryLight that = (NewsPersonFragmentVeryLight) o; return this.__typename.equals(that.__typename) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName)) && (this.id == null ? that.id == null : this.id.equals(that.id)); }
    return false;
  }
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003; h ^= __typename.hashCode();
      h *= 1000003; h ^= (firstName == null) ? 0 : firstName.hashCode();
      h *= 1000003; h ^= (lastName == null) ? 0 : lastName.hashCode();
      h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
      $hashCode = h; $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  public static final class Mapper implements ResponseFieldMapper<NewsPersonFragmentVeryLight> {
    @Override public NewsPersonFragmentVeryLight map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String firstName = reader.readString($responseFields[1]);
      final String lastName = reader.readString($responseFields[2]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      return new NewsPersonFragmentVeryLight(__typename, firstName, lastName, id);
    }
  }
}

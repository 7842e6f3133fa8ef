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

public class NewsPersonFragmentLight implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = 
        "fragment NewsPersonFragmentLight on Person {\n"
        + "  __typename\n"
        + "  firstName\n"
        + "  lastName\n"
        + "  id\n"
        + "  picture {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  positions {\n"
        + "    __typename\n"
        + "    name\n"
        + "    department\n"
        + "  }\n"
        + "}";
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("picture", "picture", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("positions", "positions", null, true, Collections.<ResponseField.Condition>emptyList())};
  @NotNull final String __typename;
  @Nullable final String firstName;
  @Nullable final String lastName;
  @Nullable final String id;
  @Nullable final Picture picture;
  @Nullable final Positions positions;
  private transient volatile String $toString;
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;
  public NewsPersonFragmentLight(String __typename, String firstName, String lastName, String id, Picture picture, Positions positions) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.firstName = firstName;
    this.lastName = lastName;
    this.id = id;
    this.picture = picture;
    this.positions = positions;
  }
  public String __typename() { return this.__typename; }
  public String firstName() { return this.firstName; }
  public String lastName() { return this.lastName; }
  public String id() { return this.id; }
  public Picture picture() { return this.picture; }
  public Positions positions() { return this.positions; }
  @Override public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
      writer.writeString($responseFields[0], __typename);
      writer.writeString($responseFields[1], firstName);
      writer.writeString($responseFields[2], lastName);
      writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], id);
      writer.writeObject($responseFields[4], picture != null ? picture.marshaller() : null);
      writer.writeObject($responseFields[5], positions != null ? positions.marshaller() : null);
    } };
  }
  @Override public String toString() {
    if ($toString == null) { $toString = "NewsPersonFragmentLight{" + "__typename=" + __typename + ", firstName=" + firstName + ", lastName=" + lastName + ", id=" + id + ", picture=" + picture + ", positions=" + positions + "}"; }
    return $toString;
  }
  @Override public boolean equals(Object o) {
    if (o == this) { return true; }
    if (o instanceof NewsPersonFragmentLight) { NewsPersonFragmentLight that = (NewsPersonFragmentLight) o; return this.__typename.equals(that.__typename) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName)) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.picture == null ? that.picture == null : this.picture.equals(that.picture)) && (this.positions == null ? that.positions == null : this.positions.equals(that.positions)); }
    return false;
  }
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003; h ^= __typename.hashCode();
      h *= 1000003; h ^= (firstName == null) ? 0 : firstName.hashCode();
      h *= 1000003; h ^= (lastName == null) ? 0 : lastName.hashCode();
      h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003; h ^= (picture == null) ? 0 : picture.hashCode();
      h *= 1000003; h ^= (positions == null) ? 0 : positions.hashCode();
      $hashCode = h; $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  public static final class Mapper implements ResponseFieldMapper<NewsPersonFragmentLight> {
    final Picture.Mapper pictureFieldMapper = new Picture.Mapper();
    final Positions.Mapper positionsFieldMapper = new Positions.Mapper();
    @Override public NewsPersonFragmentLight map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String firstName = reader.readString($responseFields[1]);
      final String lastName = reader.readString($responseFields[2]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final Picture picture = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Picture>() { @Override public Picture read(ResponseReader reader) { return pictureFieldMapper.map(reader); } });
      final Positions positions = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Positions>() { @Override public Positions read(ResponseReader reader) { return positionsFieldMapper.map(reader); } });
      return new NewsPersonFragmentLight(__typename, firstName, lastName, id, picture, positions);
    }
  }
  public static class Positions {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("department", "department", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String name;
    @Nullable final String department;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Positions(String __typename, String name, String department) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.department = department;
    }
    public String __typename() { return this.__typename; }
    public String name() { return this.name; }
    public String department() { return this.department; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], name);
        writer.writeString($responseFields[2], department);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Positions{" + "__typename=" + __typename + ", name=" + name + ", department=" + department + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Positions) { Positions that = (Positions) o; return this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.department == null ? that.department == null : this.department.equals(that.department)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (department == null) ? 0 : department.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Positions> {
      @Override public Positions map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String department = reader.readString($responseFields[2]);
        return new Positions(__typename, name, department);
      }
    }
  }
  public static class Picture {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Picture(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }
    public String __typename() { return this.__typename; }
    public String url() { return this.url; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], url);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Picture{" + "__typename=" + __typename + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Picture) { Picture that = (Picture) o; return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Picture> {
      @Override public Picture map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Picture(__typename, url);
      }
    }
  }
}

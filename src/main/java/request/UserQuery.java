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

public final class UserQuery implements Query<UserQuery.Data, UserQuery.Data, UserQuery.Variables> {
  public static final String OPERATION_ID = "a357f56d693e8d5e4acefe9bac0ea01cafcc185da0b9c0c5990680043e35da5c";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query User($id: String, $legacyId: String) {\n"
        + "  user(id: $id, legacyId: $legacyId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    internalId\n"
        + "    nickname\n"
        + "    email\n"
        + "    gender\n"
        + "    creationDate\n"
        + "    profile {\n"
        + "      __typename\n"
        + "      avatar\n"
        + "      birthDate\n"
        + "      isCguValidated\n"
        + "      isEmailValidated\n"
        + "    }\n"
        + "    social {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "      followeesAverageRating\n"
        + "      userConnections {\n"
        + "        followers {\n"
        + "          totalCount\n"
        + "        }\n"
        + "        followees {\n"
        + "          totalCount\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    stats {\n"
        + "      __typename\n"
        + "      total_reviews\n"
        + "    }\n"
        + "    mainAvatar\n"
        + "    legacyId\n"
        + "    isClub300Member\n"
        + "    sharingPreferences\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "User"; } };
  private final UserQuery.Variables variables;
  public UserQuery(@NotNull Input<String> id, @NotNull Input<String> legacyId) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(legacyId, "legacyId == null");
    this.variables = new UserQuery.Variables(id, legacyId);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public UserQuery.Data wrapData(UserQuery.Data data) { return data; }
  @Override public UserQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<UserQuery.Data> responseFieldMapper() { return new UserQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<UserQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<UserQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<UserQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<UserQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> id = Input.absent();
    private Input<String> legacyId = Input.absent();
    Builder() {}
    public Builder id(@Nullable String id) { this.id = Input.fromNullable(id); return this; }
    public Builder idInput(@NotNull Input<String> id) { this.id = Utils.checkNotNull(id, "id == null"); return this; }
    public Builder legacyId(@Nullable String legacyId) { this.legacyId = Input.fromNullable(legacyId); return this; }
    public Builder legacyIdInput(@NotNull Input<String> legacyId) { this.legacyId = Utils.checkNotNull(legacyId, "legacyId == null"); return this; }
    public UserQuery build() {
      return new UserQuery(id, legacyId);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;
    private final Input<String> legacyId;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<String> id, Input<String> legacyId) {
      this.id = id;
      if (id.defined) { this.valueMap.put("id", id.value); }
      this.legacyId = legacyId;
      if (legacyId.defined) { this.valueMap.put("legacyId", legacyId.value); }
    }
    public Input<String> id() { return id; }
    public Input<String> legacyId() { return legacyId; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) { writer.writeString("id", id.value); }
        if (legacyId.defined) { writer.writeString("legacyId", legacyId.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(2).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).put("legacyId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "legacyId").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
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
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("nickname", "nickname", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("creationDate", "creationDate", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("profile", "profile", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("social", "social", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("stats", "stats", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("mainAvatar", "mainAvatar", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("legacyId", "legacyId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isClub300Member", "isClub300Member", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("sharingPreferences", "sharingPreferences", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final Integer internalId;
    @Nullable final String nickname;
    @Nullable final String email;
    @Nullable final String gender;
    @Nullable final String creationDate;
    @Nullable final Profile profile;
    @Nullable final Social social;
    @Nullable final Stats stats;
    @Nullable final String mainAvatar;
    @Nullable final String legacyId;
    @Nullable final Boolean isClub300Member;
    @Nullable final String sharingPreferences;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public User(String __typename, String id, Integer internalId, String nickname, String email, String gender, String creationDate, Profile profile, Social social, Stats stats, String mainAvatar, String legacyId, Boolean isClub300Member, String sharingPreferences) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.internalId = internalId;
      this.nickname = nickname;
      this.email = email;
      this.gender = gender;
      this.creationDate = creationDate;
      this.profile = profile;
      this.social = social;
      this.stats = stats;
      this.mainAvatar = mainAvatar;
      this.legacyId = legacyId;
      this.isClub300Member = isClub300Member;
      this.sharingPreferences = sharingPreferences;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String nickname() { return this.nickname; }
    public String email() { return this.email; }
    public String gender() { return this.gender; }
    public String creationDate() { return this.creationDate; }
    public Profile profile() { return this.profile; }
    public Social social() { return this.social; }
    public Stats stats() { return this.stats; }
    public String mainAvatar() { return this.mainAvatar; }
    public String legacyId() { return this.legacyId; }
    public Boolean isClub300Member() { return this.isClub300Member; }
    public String sharingPreferences() { return this.sharingPreferences; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], internalId);
        writer.writeString($responseFields[3], nickname);
        writer.writeString($responseFields[4], email);
        writer.writeString($responseFields[5], gender);
        writer.writeString($responseFields[6], creationDate);
        writer.writeObject($responseFields[7], profile != null ? profile.marshaller() : null);
        writer.writeObject($responseFields[8], social != null ? social.marshaller() : null);
        writer.writeObject($responseFields[9], stats != null ? stats.marshaller() : null);
        writer.writeString($responseFields[10], mainAvatar);
        writer.writeString($responseFields[11], legacyId);
        writer.writeBoolean($responseFields[12], isClub300Member);
        writer.writeString($responseFields[13], sharingPreferences);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "User{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", nickname=" + nickname + ", email=" + email + ", gender=" + gender + ", creationDate=" + creationDate + ", profile=" + profile + ", social=" + social + ", stats=" + stats + ", mainAvatar=" + mainAvatar + ", legacyId=" + legacyId + ", isClub300Member=" + isClub300Member + ", sharingPreferences=" + sharingPreferences + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof User) { User that = (User) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.nickname == null ? that.nickname == null : this.nickname.equals(that.nickname)) && (this.email == null ? that.email == null : this.email.equals(that.email)) && (this.gender == null ? that.gender == null : this.gender.equals(that.gender)) && (this.creationDate == null ? that.creationDate == null : this.creationDate.equals(that.creationDate)) && (this.profile == null ? that.profile == null : this.profile.equals(that.profile)) && (this.social == null ? that.social == null : this.social.equals(that.social)) && (this.stats == null ? that.stats == null : this.stats.equals(that.stats)) && (this.mainAvatar == null ? that.mainAvatar == null : this.mainAvatar.equals(that.mainAvatar)) && (this.legacyId == null ? that.legacyId == null : this.legacyId.equals(that.legacyId)) && (this.isClub300Member == null ? that.isClub300Member == null : this.isClub300Member.equals(that.isClub300Member)) && (this.sharingPreferences == null ? that.sharingPreferences == null : this.sharingPreferences.equals(that.sharingPreferences)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= (nickname == null) ? 0 : nickname.hashCode();
        h *= 1000003; h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003; h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003; h ^= (creationDate == null) ? 0 : creationDate.hashCode();
        h *= 1000003; h ^= (profile == null) ? 0 : profile.hashCode();
        h *= 1000003; h ^= (social == null) ? 0 : social.hashCode();
        h *= 1000003; h ^= (stats == null) ? 0 : stats.hashCode();
        h *= 1000003; h ^= (mainAvatar == null) ? 0 : mainAvatar.hashCode();
        h *= 1000003; h ^= (legacyId == null) ? 0 : legacyId.hashCode();
        h *= 1000003; h ^= (isClub300Member == null) ? 0 : isClub300Member.hashCode();
        h *= 1000003; h ^= (sharingPreferences == null) ? 0 : sharingPreferences.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Profile.Mapper profileFieldMapper = new Profile.Mapper();
      final Social.Mapper socialFieldMapper = new Social.Mapper();
      final Stats.Mapper statsFieldMapper = new Stats.Mapper();
      @Override public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer internalId = reader.readInt($responseFields[2]);
        final String nickname = reader.readString($responseFields[3]);
        final String email = reader.readString($responseFields[4]);
        final String gender = reader.readString($responseFields[5]);
        final String creationDate = reader.readString($responseFields[6]);
        final Profile profile = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Profile>() { @Override public Profile read(ResponseReader reader) { return profileFieldMapper.map(reader); } });
        final Social social = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Social>() { @Override public Social read(ResponseReader reader) { return socialFieldMapper.map(reader); } });
        final Stats stats = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Stats>() { @Override public Stats read(ResponseReader reader) { return statsFieldMapper.map(reader); } });
        final String mainAvatar = reader.readString($responseFields[10]);
        final String legacyId = reader.readString($responseFields[11]);
        final Boolean isClub300Member = reader.readBoolean($responseFields[12]);
        final String sharingPreferences = reader.readString($responseFields[13]);
        return new User(__typename, id, internalId, nickname, email, gender, creationDate, profile, social, stats, mainAvatar, legacyId, isClub300Member, sharingPreferences);
      }
    }
  }
  public static class Stats {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("total_reviews", "total_reviews", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String total_reviews;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Stats(String __typename, String total_reviews) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total_reviews = total_reviews;
    }
    public String __typename() { return this.__typename; }
    public String total_reviews() { return this.total_reviews; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], total_reviews);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Stats{" + "__typename=" + __typename + ", total_reviews=" + total_reviews + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Stats) { Stats that = (Stats) o; return this.__typename.equals(that.__typename) && (this.total_reviews == null ? that.total_reviews == null : this.total_reviews.equals(that.total_reviews)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (total_reviews == null) ? 0 : total_reviews.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Stats> {
      @Override public Stats map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String total_reviews = reader.readString($responseFields[1]);
        return new Stats(__typename, total_reviews);
      }
    }
  }
  public static class Social {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("followeesAverageRating", "followeesAverageRating", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final String followeesAverageRating;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Social(String id, Integer internalId, String __typename, String followeesAverageRating) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.followeesAverageRating = followeesAverageRating;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public String followeesAverageRating() { return this.followeesAverageRating; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeString($responseFields[3], followeesAverageRating);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Social{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", followeesAverageRating=" + followeesAverageRating + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Social) { Social that = (Social) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.followeesAverageRating == null ? that.followeesAverageRating == null : this.followeesAverageRating.equals(that.followeesAverageRating)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (followeesAverageRating == null) ? 0 : followeesAverageRating.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Social> {
      @Override public Social map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final String followeesAverageRating = reader.readString($responseFields[3]);
        return new Social(id, internalId, __typename, followeesAverageRating);
      }
    }
  }
  public static class Profile {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("birthDate", "birthDate", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isCguValidated", "isCguValidated", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isEmailValidated", "isEmailValidated", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String avatar;
    @Nullable final String birthDate;
    @Nullable final Boolean isCguValidated;
    @Nullable final Boolean isEmailValidated;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Profile(String __typename, String avatar, String birthDate, Boolean isCguValidated, Boolean isEmailValidated) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.avatar = avatar;
      this.birthDate = birthDate;
      this.isCguValidated = isCguValidated;
      this.isEmailValidated = isEmailValidated;
    }
    public String __typename() { return this.__typename; }
    public String avatar() { return this.avatar; }
    public String birthDate() { return this.birthDate; }
    public Boolean isCguValidated() { return this.isCguValidated; }
    public Boolean isEmailValidated() { return this.isEmailValidated; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], avatar);
        writer.writeString($responseFields[2], birthDate);
        writer.writeBoolean($responseFields[3], isCguValidated);
        writer.writeBoolean($responseFields[4], isEmailValidated);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Profile{" + "__typename=" + __typename + ", avatar=" + avatar + ", birthDate=" + birthDate + ", isCguValidated=" + isCguValidated + ", isEmailValidated=" + isEmailValidated + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Profile) { Profile that = (Profile) o; return this.__typename.equals(that.__typename) && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar)) && (this.birthDate == null ? that.birthDate == null : this.birthDate.equals(that.birthDate)) && (this.isCguValidated == null ? that.isCguValidated == null : this.isCguValidated.equals(that.isCguValidated)) && (this.isEmailValidated == null ? that.isEmailValidated == null : this.isEmailValidated.equals(that.isEmailValidated)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003; h ^= (birthDate == null) ? 0 : birthDate.hashCode();
        h *= 1000003; h ^= (isCguValidated == null) ? 0 : isCguValidated.hashCode();
        h *= 1000003; h ^= (isEmailValidated == null) ? 0 : isEmailValidated.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Profile> {
      @Override public Profile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String avatar = reader.readString($responseFields[1]);
        final String birthDate = reader.readString($responseFields[2]);
        final Boolean isCguValidated = reader.readBoolean($responseFields[3]);
        final Boolean isEmailValidated = reader.readBoolean($responseFields[4]);
        return new Profile(__typename, avatar, birthDate, isCguValidated, isEmailValidated);
      }
    }
  }
}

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

public class MovieFragmentLight implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = 
        "fragment MovieFragmentLight on Movie {\n"
        + "  __typename\n"
        + "  title\n"
        + "  originalTitle\n"
        + "  id\n"
        + "  cast(first: 3) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        actor {\n"
        + "          __typename\n"
        + "          id\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "        voiceActor {\n"
        + "          __typename\n"
        + "          id\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "        originalVoiceActor {\n"
        + "          __typename\n"
        + "          id\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  userAffinity @include(if: $isLogged) {\n"
        + "    __typename\n"
        + "    reason\n"
        + "    affinityScore\n"
        + "  }\n"
        + "  credits(first: 1, department: DIRECTION) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        person {\n"
        + "          __typename\n"
        + "          id\n"
        + "          lastName\n"
        + "          firstName\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  poster {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  videos(order: [LATEST], type: [TRAILER, TEASER]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    dailymotion\n"
        + "    duration\n"
        + "    files {\n"
        + "      __typename\n"
        + "      quality\n"
        + "      height\n"
        + "      url\n"
        + "      size\n"
        + "    }\n"
        + "    snapshot {\n"
        + "      __typename\n"
        + "      id\n"
        + "      path\n"
        + "      url\n"
        + "    }\n"
        + "    relatedEntities {\n"
        + "      __typename\n"
        + "      ... on Movie {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Series {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Season {\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  flags {\n"
        + "    __typename\n"
        + "    hasShowtime\n"
        + "    hasOnlineProduct\n"
        + "    hasPhysicalProduct\n"
        + "  }\n"
        + "  stats {\n"
        + "    __typename\n"
        + "    wantToSeeCount\n"
        + "    userRating {\n"
        + "      __typename\n"
        + "      score(base: 5)\n"
        + "    }\n"
        + "    pressReview {\n"
        + "      __typename\n"
        + "      score(base: 5)\n"
        + "    }\n"
        + "  }\n"
        + "  releases(type: [RELEASED], country: $country) {\n"
        + "    __typename\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      precision\n"
        + "    }\n"
        + "  }\n"
        + "  svodReleases: releases(type: [SVOD_RELEASE], country: $country) {\n"
        + "    __typename\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      precision\n"
        + "    }\n"
        + "    companyLimitation {\n"
        + "      __typename\n"
        + "      internalId\n"
        + "    }\n"
        + "  }\n"
        + "  rereleases: releases(type: [RE_RELEASED], country: $country) {\n"
        + "    __typename\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      precision\n"
        + "    }\n"
        + "  }\n"
        + "  allReleases: releases(country: $country) {\n"
        + "    __typename\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      precision\n"
        + "    }\n"
        + "    companyLimitation {\n"
        + "      __typename\n"
        + "      internalId\n"
        + "    }\n"
        + "  }\n"
        + "  VODProducts: relatedProducts(type: [VOD, VODEST, VODEST], first: 1) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  DVDProducts: relatedProducts(type: [DVD, BLU_RAY], first: 1) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  data {\n"
        + "    __typename\n"
        + "    productionYear\n"
        + "  }\n"
        + "  releaseFlags {\n"
        + "    __typename\n"
        + "    ...ReleaseUpcomingFragment\n"
        + "  }\n"
        + "  runtime\n"
        + "  genres\n"
        + "}\n"
        + "fragment ReleaseUpcomingFragment on ReleaseFlags {\n"
        + "  __typename\n"
        + "  product {\n"
        + "    __typename\n"
        + "    provider {\n"
        + "      __typename\n"
        + "      svod {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "      replay {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  release {\n"
        + "    __typename\n"
        + "    provider {\n"
        + "      __typename\n"
        + "      svod {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "      extra {\n"
        + "        __typename\n"
        + "        svod_originals {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "        svod_exclusive {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "      replay {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  upcoming {\n"
        + "    __typename\n"
        + "    provider {\n"
        + "      __typename\n"
        + "      svod {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "      extra {\n"
        + "        __typename\n"
        + "        svod_originals {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "        svod_exclusive {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "      replay {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}";
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("originalTitle", "originalTitle", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("cast", "cast", new UnmodifiableMapBuilder<String, Object>(1).put("first", new java.math.BigDecimal("3")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("userAffinity", "userAffinity", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("isLogged", false))), ResponseField.forObject("credits", "credits", new UnmodifiableMapBuilder<String, Object>(2).put("first", new java.math.BigDecimal("1")).put("department", "DIRECTION").build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("poster", "poster", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("videos", "videos", new UnmodifiableMapBuilder<String, Object>(2).put("order", java.util.Arrays.<Object>asList("LATEST")).put("type", java.util.Arrays.<Object>asList("TRAILER", "TEASER")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("flags", "flags", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("stats", "stats", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("releases", "releases", new UnmodifiableMapBuilder<String, Object>(2).put("type", java.util.Arrays.<Object>asList("RELEASED")).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("svodReleases", "releases", new UnmodifiableMapBuilder<String, Object>(2).put("type", java.util.Arrays.<Object>asList("SVOD_RELEASE")).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("rereleases", "releases", new UnmodifiableMapBuilder<String, Object>(2).put("type", java.util.Arrays.<Object>asList("RE_RELEASED")).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("allReleases", "releases", new UnmodifiableMapBuilder<String, Object>(1).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("VODProducts", "relatedProducts", new UnmodifiableMapBuilder<String, Object>(2).put("type", java.util.Arrays.<Object>asList("VOD", "VODEST", "VODEST")).put("first", new java.math.BigDecimal("1")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("DVDProducts", "relatedProducts", new UnmodifiableMapBuilder<String, Object>(2).put("type", java.util.Arrays.<Object>asList("DVD", "BLU_RAY")).put("first", new java.math.BigDecimal("1")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("releaseFlags", "releaseFlags", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("runtime", "runtime", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("genres", "genres", null, true, Collections.<ResponseField.Condition>emptyList())};
  @NotNull final String __typename;
  @Nullable final String title;
  @Nullable final String originalTitle;
  @Nullable final String id;
  @Nullable final Cast cast;
  @Nullable final UserAffinity userAffinity;
  @Nullable final Credits credits;
  @Nullable final Poster poster;
  @Nullable final List<Video> videos;
  @Nullable final Flags flags;
  @Nullable final Stats stats;
  @Nullable final List<Release> releases;
  @Nullable final List<SvodRelease> svodReleases;
  @Nullable final List<Rerelease> rereleases;
  @Nullable final List<AllRelease> allReleases;
  @Nullable final VODProducts VODProducts;
  @Nullable final DVDProducts DVDProducts;
  @Nullable final Data data;
  @Nullable final ReleaseFlags releaseFlags;
  @Nullable final String runtime;
  @Nullable final List<String> genres;
  private transient volatile String $toString;
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;
  public MovieFragmentLight(String __typename, String title, String originalTitle, String id, Cast cast, UserAffinity userAffinity, Credits credits, Poster poster, List<Video> videos, Flags flags, Stats stats, List<Release> releases, List<SvodRelease> svodReleases, List<Rerelease> rereleases, List<AllRelease> allReleases, VODProducts VODProducts, DVDProducts DVDProducts, Data data, ReleaseFlags releaseFlags, String runtime, List<String> genres) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.title = title;
    this.originalTitle = originalTitle;
    this.id = id;
    this.cast = cast;
    this.userAffinity = userAffinity;
    this.credits = credits;
    this.poster = poster;
    this.videos = videos;
    this.flags = flags;
    this.stats = stats;
    this.releases = releases;
    this.svodReleases = svodReleases;
    this.rereleases = rereleases;
    this.allReleases = allReleases;
    this.VODProducts = VODProducts;
    this.DVDProducts = DVDProducts;
    this.data = data;
    this.releaseFlags = releaseFlags;
    this.runtime = runtime;
    this.genres = genres;
  }
  public String __typename() { return this.__typename; }
  public String title() { return this.title; }
  public String originalTitle() { return this.originalTitle; }
  public String id() { return this.id; }
  public Cast cast() { return this.cast; }
  public UserAffinity userAffinity() { return this.userAffinity; }
  public Credits credits() { return this.credits; }
  public Poster poster() { return this.poster; }
  public List<Video> videos() { return this.videos; }
  public Flags flags() { return this.flags; }
  public Stats stats() { return this.stats; }
  public List<Release> releases() { return this.releases; }
  public List<SvodRelease> svodReleases() { return this.svodReleases; }
  public List<Rerelease> rereleases() { return this.rereleases; }
  public List<AllRelease> allReleases() { return this.allReleases; }
  public VODProducts VODProducts() { return this.VODProducts; }
  public DVDProducts DVDProducts() { return this.DVDProducts; }
  public Data data() { return this.data; }
  public ReleaseFlags releaseFlags() { return this.releaseFlags; }
  public String runtime() { return this.runtime; }
  public List<String> genres() { return this.genres; }
  @Override public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
      writer.writeString($responseFields[0], __typename);
      writer.writeString($responseFields[1], title);
      writer.writeString($responseFields[2], originalTitle);
      writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], id);
      writer.writeObject($responseFields[4], cast != null ? cast.marshaller() : null);
      writer.writeObject($responseFields[5], userAffinity != null ? userAffinity.marshaller() : null);
      writer.writeObject($responseFields[6], credits != null ? credits.marshaller() : null);
      writer.writeObject($responseFields[7], poster != null ? poster.marshaller() : null);
      writer.writeList($responseFields[8], videos, new ResponseWriter.ListWriter<Video>() { @Override public void write(List<? extends Video> items, ResponseWriter.ListItemWriter listItemWriter) { for (Video item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeObject($responseFields[9], flags != null ? flags.marshaller() : null);
      writer.writeObject($responseFields[10], stats != null ? stats.marshaller() : null);
      writer.writeList($responseFields[11], releases, new ResponseWriter.ListWriter<Release>() { @Override public void write(List<? extends Release> items, ResponseWriter.ListItemWriter listItemWriter) { for (Release item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeList($responseFields[12], svodReleases, new ResponseWriter.ListWriter<SvodRelease>() { @Override public void write(List<? extends SvodRelease> items, ResponseWriter.ListItemWriter listItemWriter) { for (SvodRelease item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeList($responseFields[13], rereleases, new ResponseWriter.ListWriter<Rerelease>() { @Override public void write(List<? extends Rerelease> items, ResponseWriter.ListItemWriter listItemWriter) { for (Rerelease item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeList($responseFields[14], allReleases, new ResponseWriter.ListWriter<AllRelease>() { @Override public void write(List<? extends AllRelease> items, ResponseWriter.ListItemWriter listItemWriter) { for (AllRelease item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeObject($responseFields[15], VODProducts != null ? VODProducts.marshaller() : null);
      writer.writeObject($responseFields[16], DVDProducts != null ? DVDProducts.marshaller() : null);
      writer.writeObject($responseFields[17], data != null ? data.marshaller() : null);
      writer.writeObject($responseFields[18], releaseFlags != null ? releaseFlags.marshaller() : null);
      writer.writeString($responseFields[19], runtime);
      writer.writeList($responseFields[20], genres, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
    } };
  }
  @Override public String toString() {
    if ($toString == null) { $toString = "MovieFragmentLight{" + "__typename=" + __typename + ", title=" + title + ", originalTitle=" + originalTitle + ", id=" + id + ", cast=" + cast + ", userAffinity=" + userAffinity + ", credits=" + credits + ", poster=" + poster + ", videos=" + videos + ", flags=" + flags + ", stats=" + stats + ", releases=" + releases + ", svodReleases=" + svodReleases + ", rereleases=" + rereleases + ", allReleases=" + allReleases + ", VODProducts=" + VODProducts + ", DVDProducts=" + DVDProducts + ", data=" + data + ", releaseFlags=" + releaseFlags + ", runtime=" + runtime + ", genres=" + genres + "}"; }
    return $toString;
  }
  @Override public boolean equals(Object o) {
    if (o == this) { return true; }
    if (o instanceof MovieFragmentLight) { MovieFragmentLight that = (MovieFragmentLight) o; return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.originalTitle == null ? that.originalTitle == null : this.originalTitle.equals(that.originalTitle)) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.cast == null ? that.cast == null : this.cast.equals(that.cast)) && (this.userAffinity == null ? that.userAffinity == null : this.userAffinity.equals(that.userAffinity)) && (this.credits == null ? that.credits == null : this.credits.equals(that.credits)) && (this.poster == null ? that.poster == null : this.poster.equals(that.poster)) && (this.videos == null ? that.videos == null : this.videos.equals(that.videos)) && (this.flags == null ? that.flags == null : this.flags.equals(that.flags)) && (this.stats == null ? that.stats == null : this.stats.equals(that.stats)) && (this.releases == null ? that.releases == null : this.releases.equals(that.releases)) && (this.svodReleases == null ? that.svodReleases == null : this.svodReleases.equals(that.svodReleases)) && (this.rereleases == null ? that.rereleases == null : this.rereleases.equals(that.rereleases)) && (this.allReleases == null ? that.allReleases == null : this.allReleases.equals(that.allReleases)) && (this.VODProducts == null ? that.VODProducts == null : this.VODProducts.equals(that.VODProducts)) && (this.DVDProducts == null ? that.DVDProducts == null : this.DVDProducts.equals(that.DVDProducts)) && (this.data == null ? that.data == null : this.data.equals(that.data)) && (this.releaseFlags == null ? that.releaseFlags == null : this.releaseFlags.equals(that.releaseFlags)) && (this.runtime == null ? that.runtime == null : this.runtime.equals(that.runtime)) && (this.genres == null ? that.genres == null : this.genres.equals(that.genres)); }
    return false;
  }
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003; h ^= __typename.hashCode();
      h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003; h ^= (originalTitle == null) ? 0 : originalTitle.hashCode();
      h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003; h ^= (cast == null) ? 0 : cast.hashCode();
      h *= 1000003; h ^= (userAffinity == null) ? 0 : userAffinity.hashCode();
      h *= 1000003; h ^= (credits == null) ? 0 : credits.hashCode();
      h *= 1000003; h ^= (poster == null) ? 0 : poster.hashCode();
      h *= 1000003; h ^= (videos == null) ? 0 : videos.hashCode();
      h *= 1000003; h ^= (flags == null) ? 0 : flags.hashCode();
      h *= 1000003; h ^= (stats == null) ? 0 : stats.hashCode();
      h *= 1000003; h ^= (releases == null) ? 0 : releases.hashCode();
      h *= 1000003; h ^= (svodReleases == null) ? 0 : svodReleases.hashCode();
      h *= 1000003; h ^= (rereleases == null) ? 0 : rereleases.hashCode();
      h *= 1000003; h ^= (allReleases == null) ? 0 : allReleases.hashCode();
      h *= 1000003; h ^= (VODProducts == null) ? 0 : VODProducts.hashCode();
      h *= 1000003; h ^= (DVDProducts == null) ? 0 : DVDProducts.hashCode();
      h *= 1000003; h ^= (data == null) ? 0 : data.hashCode();
      h *= 1000003; h ^= (releaseFlags == null) ? 0 : releaseFlags.hashCode();
      h *= 1000003; h ^= (runtime == null) ? 0 : runtime.hashCode();
      h *= 1000003; h ^= (genres == null) ? 0 : genres.hashCode();
      $hashCode = h; $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  public static final class Mapper implements ResponseFieldMapper<MovieFragmentLight> {
    final Cast.Mapper castFieldMapper = new Cast.Mapper();
    final UserAffinity.Mapper userAffinityFieldMapper = new UserAffinity.Mapper();
    final Credits.Mapper creditsFieldMapper = new Credits.Mapper();
    final Poster.Mapper posterFieldMapper = new Poster.Mapper();
    final Video.Mapper videosFieldMapper = new Video.Mapper();
    final Flags.Mapper flagsFieldMapper = new Flags.Mapper();
    final Stats.Mapper statsFieldMapper = new Stats.Mapper();
    final Release.Mapper releasesFieldMapper = new Release.Mapper();
    final SvodRelease.Mapper svodReleasesFieldMapper = new SvodRelease.Mapper();
    final Rerelease.Mapper rereleasesFieldMapper = new Rerelease.Mapper();
    final AllRelease.Mapper allReleasesFieldMapper = new AllRelease.Mapper();
    final VODProducts.Mapper VODProductsFieldMapper = new VODProducts.Mapper();
    final DVDProducts.Mapper DVDProductsFieldMapper = new DVDProducts.Mapper();
    final Data.Mapper dataFieldMapper = new Data.Mapper();
    final ReleaseFlags.Mapper releaseFlagsFieldMapper = new ReleaseFlags.Mapper();
    @Override public MovieFragmentLight map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String title = reader.readString($responseFields[1]);
      final String originalTitle = reader.readString($responseFields[2]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final Cast cast = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Cast>() { @Override public Cast read(ResponseReader reader) { return castFieldMapper.map(reader); } });
      final UserAffinity userAffinity = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<UserAffinity>() { @Override public UserAffinity read(ResponseReader reader) { return userAffinityFieldMapper.map(reader); } });
      final Credits credits = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Credits>() { @Override public Credits read(ResponseReader reader) { return creditsFieldMapper.map(reader); } });
      final Poster poster = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Poster>() { @Override public Poster read(ResponseReader reader) { return posterFieldMapper.map(reader); } });
      final List<Video> videos = reader.readList($responseFields[8], new ResponseReader.ListReader<Video>() { @Override public Video read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Video>() { @Override public Video read(ResponseReader reader) { return videosFieldMapper.map(reader); } }); } });
      final Flags flags = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Flags>() { @Override public Flags read(ResponseReader reader) { return flagsFieldMapper.map(reader); } });
      final Stats stats = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Stats>() { @Override public Stats read(ResponseReader reader) { return statsFieldMapper.map(reader); } });
      final List<Release> releases = reader.readList($responseFields[11], new ResponseReader.ListReader<Release>() { @Override public Release read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Release>() { @Override public Release read(ResponseReader reader) { return releasesFieldMapper.map(reader); } }); } });
      final List<SvodRelease> svodReleases = reader.readList($responseFields[12], new ResponseReader.ListReader<SvodRelease>() { @Override public SvodRelease read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<SvodRelease>() { @Override public SvodRelease read(ResponseReader reader) { return svodReleasesFieldMapper.map(reader); } }); } });
      final List<Rerelease> rereleases = reader.readList($responseFields[13], new ResponseReader.ListReader<Rerelease>() { @Override public Rerelease read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Rerelease>() { @Override public Rerelease read(ResponseReader reader) { return rereleasesFieldMapper.map(reader); } }); } });
      final List<AllRelease> allReleases = reader.readList($responseFields[14], new ResponseReader.ListReader<AllRelease>() { @Override public AllRelease read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<AllRelease>() { @Override public AllRelease read(ResponseReader reader) { return allReleasesFieldMapper.map(reader); } }); } });
      final VODProducts VODProducts = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<VODProducts>() { @Override public VODProducts read(ResponseReader reader) { return VODProductsFieldMapper.map(reader); } });
      final DVDProducts DVDProducts = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<DVDProducts>() { @Override public DVDProducts read(ResponseReader reader) { return DVDProductsFieldMapper.map(reader); } });
      final Data data = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<Data>() { @Override public Data read(ResponseReader reader) { return dataFieldMapper.map(reader); } });
      final ReleaseFlags releaseFlags = reader.readObject($responseFields[18], new ResponseReader.ObjectReader<ReleaseFlags>() { @Override public ReleaseFlags read(ResponseReader reader) { return releaseFlagsFieldMapper.map(reader); } });
      final String runtime = reader.readString($responseFields[19]);
      final List<String> genres = reader.readList($responseFields[20], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
      return new MovieFragmentLight(__typename, title, originalTitle, id, cast, userAffinity, credits, poster, videos, flags, stats, releases, svodReleases, rereleases, allReleases, VODProducts, DVDProducts, data, releaseFlags, runtime, genres);
    }
  }
  public static class ReleaseFlags {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @NotNull private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public ReleaseFlags(String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    public String __typename() { return this.__typename; }
    @NotNull public Fragments fragments() { return this.fragments; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        fragments.marshaller().marshal(writer);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "ReleaseFlags{" + "__typename=" + __typename + ", fragments=" + fragments + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof ReleaseFlags) { ReleaseFlags that = (ReleaseFlags) o; return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= fragments.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static class Fragments {
      @NotNull final ReleaseUpcomingFragment releaseUpcomingFragment;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      public Fragments(ReleaseUpcomingFragment releaseUpcomingFragment) {
        this.releaseUpcomingFragment = Utils.checkNotNull(releaseUpcomingFragment, "releaseUpcomingFragment == null");
      }
      public ReleaseUpcomingFragment releaseUpcomingFragment() { return this.releaseUpcomingFragment; }
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
          if (releaseUpcomingFragment != null) { writer.writeFragment(releaseUpcomingFragment.marshaller()); }
        } };
      }
      @Override public String toString() {
        if ($toString == null) { $toString = "Fragments{" + "releaseUpcomingFragment=" + releaseUpcomingFragment + "}"; }
        return $toString;
      }
      @Override public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o instanceof Fragments) { Fragments that = (Fragments) o; return (this.releaseUpcomingFragment == null ? that.releaseUpcomingFragment == null : this.releaseUpcomingFragment.equals(that.releaseUpcomingFragment)); }
        return false;
      }
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003; h ^= (releaseUpcomingFragment == null) ? 0 : releaseUpcomingFragment.hashCode();
          $hashCode = h; $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
        final ReleaseUpcomingFragment.Mapper releaseUpcomingFragmentFieldMapper = new ReleaseUpcomingFragment.Mapper();
        @Override @NotNull public Fragments map(ResponseReader reader) {
          final ReleaseUpcomingFragment releaseUpcomingFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ReleaseUpcomingFragment>() { @Override public ReleaseUpcomingFragment read(ResponseReader reader) { return releaseUpcomingFragmentFieldMapper.map(reader); } });
          return new Fragments(releaseUpcomingFragment);
        }
      }
    }
    public static final class Mapper implements ResponseFieldMapper<ReleaseFlags> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      @Override public ReleaseFlags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ReleaseFlags(__typename, fragments);
      }
    }
  }
  public static class Data {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("productionYear", "productionYear", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer productionYear;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(String __typename, Integer productionYear) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.productionYear = productionYear;
    }
    public String __typename() { return this.__typename; }
    public Integer productionYear() { return this.productionYear; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], productionYear);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "__typename=" + __typename + ", productionYear=" + productionYear + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return this.__typename.equals(that.__typename) && (this.productionYear == null ? that.productionYear == null : this.productionYear.equals(that.productionYear)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (productionYear == null) ? 0 : productionYear.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override public Data map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer productionYear = reader.readInt($responseFields[1]);
        return new Data(__typename, productionYear);
      }
    }
  }
  public static class DVDProducts {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<Edge3> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public DVDProducts(String __typename, List<Edge3> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public List<Edge3> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter<Edge3>() { @Override public void write(List<? extends Edge3> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge3 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "DVDProducts{" + "__typename=" + __typename + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof DVDProducts) { DVDProducts that = (DVDProducts) o; return this.__typename.equals(that.__typename) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<DVDProducts> {
      final Edge3.Mapper edgesFieldMapper = new Edge3.Mapper();
      @Override public DVDProducts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Edge3> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge3>() { @Override public Edge3 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge3>() { @Override public Edge3 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new DVDProducts(__typename, edges);
      }
    }
  }
  public static class Edge3 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node3 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge3(String __typename, Node3 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node3 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge3{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge3) { Edge3 that = (Edge3) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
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
    public static final class Mapper implements ResponseFieldMapper<Edge3> {
      final Node3.Mapper nodeFieldMapper = new Node3.Mapper();
      @Override public Edge3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node3 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node3>() { @Override public Node3 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge3(__typename, node);
      }
    }
  }
  public static class Node3 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node3(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node3{" + "__typename=" + __typename + ", id=" + id + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node3) { Node3 that = (Node3) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node3> {
      @Override public Node3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Node3(__typename, id);
      }
    }
  }
  public static class VODProducts {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<Edge2> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public VODProducts(String __typename, List<Edge2> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public List<Edge2> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter<Edge2>() { @Override public void write(List<? extends Edge2> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge2 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "VODProducts{" + "__typename=" + __typename + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof VODProducts) { VODProducts that = (VODProducts) o; return this.__typename.equals(that.__typename) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<VODProducts> {
      final Edge2.Mapper edgesFieldMapper = new Edge2.Mapper();
      @Override public VODProducts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Edge2> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge2>() { @Override public Edge2 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge2>() { @Override public Edge2 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new VODProducts(__typename, edges);
      }
    }
  }
  public static class Edge2 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node2 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge2(String __typename, Node2 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node2 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge2{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge2) { Edge2 that = (Edge2) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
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
    public static final class Mapper implements ResponseFieldMapper<Edge2> {
      final Node2.Mapper nodeFieldMapper = new Node2.Mapper();
      @Override public Edge2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node2 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node2>() { @Override public Node2 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge2(__typename, node);
      }
    }
  }
  public static class Node2 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node2(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node2{" + "__typename=" + __typename + ", id=" + id + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node2) { Node2 that = (Node2) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node2> {
      @Override public Node2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Node2(__typename, id);
      }
    }
  }
  public static class AllRelease {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("releaseDate", "releaseDate", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("companyLimitation", "companyLimitation", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final ReleaseDate3 releaseDate;
    @Nullable final CompanyLimitation1 companyLimitation;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public AllRelease(String __typename, ReleaseDate3 releaseDate, CompanyLimitation1 companyLimitation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.releaseDate = releaseDate;
      this.companyLimitation = companyLimitation;
    }
    public String __typename() { return this.__typename; }
    public ReleaseDate3 releaseDate() { return this.releaseDate; }
    public CompanyLimitation1 companyLimitation() { return this.companyLimitation; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], releaseDate != null ? releaseDate.marshaller() : null);
        writer.writeObject($responseFields[2], companyLimitation != null ? companyLimitation.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "AllRelease{" + "__typename=" + __typename + ", releaseDate=" + releaseDate + ", companyLimitation=" + companyLimitation + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof AllRelease) { AllRelease that = (AllRelease) o; return this.__typename.equals(that.__typename) && (this.releaseDate == null ? that.releaseDate == null : this.releaseDate.equals(that.releaseDate)) && (this.companyLimitation == null ? that.companyLimitation == null : this.companyLimitation.equals(that.companyLimitation)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (releaseDate == null) ? 0 : releaseDate.hashCode();
        h *= 1000003; h ^= (companyLimitation == null) ? 0 : companyLimitation.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<AllRelease> {
      final ReleaseDate3.Mapper releaseDateFieldMapper = new ReleaseDate3.Mapper();
      final CompanyLimitation1.Mapper companyLimitationFieldMapper = new CompanyLimitation1.Mapper();
      @Override public AllRelease map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ReleaseDate3 releaseDate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ReleaseDate3>() { @Override public ReleaseDate3 read(ResponseReader reader) { return releaseDateFieldMapper.map(reader); } });
        final CompanyLimitation1 companyLimitation = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CompanyLimitation1>() { @Override public CompanyLimitation1 read(ResponseReader reader) { return companyLimitationFieldMapper.map(reader); } });
        return new AllRelease(__typename, releaseDate, companyLimitation);
      }
    }
  }
  public static class CompanyLimitation1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer internalId;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public CompanyLimitation1(String __typename, Integer internalId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.internalId = internalId;
    }
    public String __typename() { return this.__typename; }
    public Integer internalId() { return this.internalId; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], internalId);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "CompanyLimitation1{" + "__typename=" + __typename + ", internalId=" + internalId + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof CompanyLimitation1) { CompanyLimitation1 that = (CompanyLimitation1) o; return this.__typename.equals(that.__typename) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<CompanyLimitation1> {
      @Override public CompanyLimitation1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        return new CompanyLimitation1(__typename, internalId);
      }
    }
  }
  public static class ReleaseDate3 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("precision", "precision", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String date;
    @Nullable final String precision;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public ReleaseDate3(String __typename, String date, String precision) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
      this.precision = precision;
    }
    public String __typename() { return this.__typename; }
    public String date() { return this.date; }
    public String precision() { return this.precision; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], date);
        writer.writeString($responseFields[2], precision);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "ReleaseDate3{" + "__typename=" + __typename + ", date=" + date + ", precision=" + precision + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof ReleaseDate3) { ReleaseDate3 that = (ReleaseDate3) o; return this.__typename.equals(that.__typename) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.precision == null ? that.precision == null : this.precision.equals(that.precision)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003; h ^= (precision == null) ? 0 : precision.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<ReleaseDate3> {
      @Override public ReleaseDate3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        final String precision = reader.readString($responseFields[2]);
        return new ReleaseDate3(__typename, date, precision);
      }
    }
  }
  public static class Rerelease {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("releaseDate", "releaseDate", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final ReleaseDate2 releaseDate;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Rerelease(String __typename, ReleaseDate2 releaseDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.releaseDate = releaseDate;
    }
    public String __typename() { return this.__typename; }
    public ReleaseDate2 releaseDate() { return this.releaseDate; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], releaseDate != null ? releaseDate.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Rerelease{" + "__typename=" + __typename + ", releaseDate=" + releaseDate + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Rerelease) { Rerelease that = (Rerelease) o; return this.__typename.equals(that.__typename) && (this.releaseDate == null ? that.releaseDate == null : this.releaseDate.equals(that.releaseDate)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (releaseDate == null) ? 0 : releaseDate.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Rerelease> {
      final ReleaseDate2.Mapper releaseDateFieldMapper = new ReleaseDate2.Mapper();
      @Override public Rerelease map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ReleaseDate2 releaseDate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ReleaseDate2>() { @Override public ReleaseDate2 read(ResponseReader reader) { return releaseDateFieldMapper.map(reader); } });
        return new Rerelease(__typename, releaseDate);
      }
    }
  }
  public static class ReleaseDate2 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("precision", "precision", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String date;
    @Nullable final String precision;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public ReleaseDate2(String __typename, String date, String precision) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
      this.precision = precision;
    }
    public String __typename() { return this.__typename; }
    public String date() { return this.date; }
    public String precision() { return this.precision; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], date);
        writer.writeString($responseFields[2], precision);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "ReleaseDate2{" + "__typename=" + __typename + ", date=" + date + ", precision=" + precision + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof ReleaseDate2) { ReleaseDate2 that = (ReleaseDate2) o; return this.__typename.equals(that.__typename) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.precision == null ? that.precision == null : this.precision.equals(that.precision)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003; h ^= (precision == null) ? 0 : precision.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<ReleaseDate2> {
      @Override public ReleaseDate2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        final String precision = reader.readString($responseFields[2]);
        return new ReleaseDate2(__typename, date, precision);
      }
    }
  }
  public static class SvodRelease {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("releaseDate", "releaseDate", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("companyLimitation", "companyLimitation", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final ReleaseDate1 releaseDate;
    @Nullable final CompanyLimitation companyLimitation;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public SvodRelease(String __typename, ReleaseDate1 releaseDate, CompanyLimitation companyLimitation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.releaseDate = releaseDate;
      this.companyLimitation = companyLimitation;
    }
    public String __typename() { return this.__typename; }
    public ReleaseDate1 releaseDate() { return this.releaseDate; }
    public CompanyLimitation companyLimitation() { return this.companyLimitation; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], releaseDate != null ? releaseDate.marshaller() : null);
        writer.writeObject($responseFields[2], companyLimitation != null ? companyLimitation.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "SvodRelease{" + "__typename=" + __typename + ", releaseDate=" + releaseDate + ", companyLimitation=" + companyLimitation + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof SvodRelease) { SvodRelease that = (SvodRelease) o; return this.__typename.equals(that.__typename) && (this.releaseDate == null ? that.releaseDate == null : this.releaseDate.equals(that.releaseDate)) && (this.companyLimitation == null ? that.companyLimitation == null : this.companyLimitation.equals(that.companyLimitation)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (releaseDate == null) ? 0 : releaseDate.hashCode();
        h *= 1000003; h ^= (companyLimitation == null) ? 0 : companyLimitation.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<SvodRelease> {
      final ReleaseDate1.Mapper releaseDateFieldMapper = new ReleaseDate1.Mapper();
      final CompanyLimitation.Mapper companyLimitationFieldMapper = new CompanyLimitation.Mapper();
      @Override public SvodRelease map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ReleaseDate1 releaseDate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ReleaseDate1>() { @Override public ReleaseDate1 read(ResponseReader reader) { return releaseDateFieldMapper.map(reader); } });
        final CompanyLimitation companyLimitation = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CompanyLimitation>() { @Override public CompanyLimitation read(ResponseReader reader) { return companyLimitationFieldMapper.map(reader); } });
        return new SvodRelease(__typename, releaseDate, companyLimitation);
      }
    }
  }
  public static class CompanyLimitation {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer internalId;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public CompanyLimitation(String __typename, Integer internalId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.internalId = internalId;
    }
    public String __typename() { return this.__typename; }
    public Integer internalId() { return this.internalId; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], internalId);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "CompanyLimitation{" + "__typename=" + __typename + ", internalId=" + internalId + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof CompanyLimitation) { CompanyLimitation that = (CompanyLimitation) o; return this.__typename.equals(that.__typename) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<CompanyLimitation> {
      @Override public CompanyLimitation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        return new CompanyLimitation(__typename, internalId);
      }
    }
  }
  public static class ReleaseDate1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("precision", "precision", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String date;
    @Nullable final String precision;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public ReleaseDate1(String __typename, String date, String precision) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
      this.precision = precision;
    }
    public String __typename() { return this.__typename; }
    public String date() { return this.date; }
    public String precision() { return this.precision; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], date);
        writer.writeString($responseFields[2], precision);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "ReleaseDate1{" + "__typename=" + __typename + ", date=" + date + ", precision=" + precision + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof ReleaseDate1) { ReleaseDate1 that = (ReleaseDate1) o; return this.__typename.equals(that.__typename) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.precision == null ? that.precision == null : this.precision.equals(that.precision)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003; h ^= (precision == null) ? 0 : precision.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<ReleaseDate1> {
      @Override public ReleaseDate1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        final String precision = reader.readString($responseFields[2]);
        return new ReleaseDate1(__typename, date, precision);
      }
    }
  }
  public static class Release {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("releaseDate", "releaseDate", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final ReleaseDate releaseDate;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Release(String __typename, ReleaseDate releaseDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.releaseDate = releaseDate;
    }
    public String __typename() { return this.__typename; }
    public ReleaseDate releaseDate() { return this.releaseDate; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], releaseDate != null ? releaseDate.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Release{" + "__typename=" + __typename + ", releaseDate=" + releaseDate + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Release) { Release that = (Release) o; return this.__typename.equals(that.__typename) && (this.releaseDate == null ? that.releaseDate == null : this.releaseDate.equals(that.releaseDate)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (releaseDate == null) ? 0 : releaseDate.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Release> {
      final ReleaseDate.Mapper releaseDateFieldMapper = new ReleaseDate.Mapper();
      @Override public Release map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ReleaseDate releaseDate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ReleaseDate>() { @Override public ReleaseDate read(ResponseReader reader) { return releaseDateFieldMapper.map(reader); } });
        return new Release(__typename, releaseDate);
      }
    }
  }
  public static class ReleaseDate {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("precision", "precision", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String date;
    @Nullable final String precision;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public ReleaseDate(String __typename, String date, String precision) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
      this.precision = precision;
    }
    public String __typename() { return this.__typename; }
    public String date() { return this.date; }
    public String precision() { return this.precision; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], date);
        writer.writeString($responseFields[2], precision);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "ReleaseDate{" + "__typename=" + __typename + ", date=" + date + ", precision=" + precision + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof ReleaseDate) { ReleaseDate that = (ReleaseDate) o; return this.__typename.equals(that.__typename) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.precision == null ? that.precision == null : this.precision.equals(that.precision)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003; h ^= (precision == null) ? 0 : precision.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<ReleaseDate> {
      @Override public ReleaseDate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        final String precision = reader.readString($responseFields[2]);
        return new ReleaseDate(__typename, date, precision);
      }
    }
  }
  public static class Stats {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("wantToSeeCount", "wantToSeeCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("userRating", "userRating", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pressReview", "pressReview", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer wantToSeeCount;
    @Nullable final UserRating userRating;
    @Nullable final PressReview pressReview;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Stats(String __typename, Integer wantToSeeCount, UserRating userRating, PressReview pressReview) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.wantToSeeCount = wantToSeeCount;
      this.userRating = userRating;
      this.pressReview = pressReview;
    }
    public String __typename() { return this.__typename; }
    public Integer wantToSeeCount() { return this.wantToSeeCount; }
    public UserRating userRating() { return this.userRating; }
    public PressReview pressReview() { return this.pressReview; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], wantToSeeCount);
        writer.writeObject($responseFields[2], userRating != null ? userRating.marshaller() : null);
        writer.writeObject($responseFields[3], pressReview != null ? pressReview.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Stats{" + "__typename=" + __typename + ", wantToSeeCount=" + wantToSeeCount + ", userRating=" + userRating + ", pressReview=" + pressReview + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Stats) { Stats that = (Stats) o; return this.__typename.equals(that.__typename) && (this.wantToSeeCount == null ? that.wantToSeeCount == null : this.wantToSeeCount.equals(that.wantToSeeCount)) && (this.userRating == null ? that.userRating == null : this.userRating.equals(that.userRating)) && (this.pressReview == null ? that.pressReview == null : this.pressReview.equals(that.pressReview)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (wantToSeeCount == null) ? 0 : wantToSeeCount.hashCode();
        h *= 1000003; h ^= (userRating == null) ? 0 : userRating.hashCode();
        h *= 1000003; h ^= (pressReview == null) ? 0 : pressReview.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Stats> {
      final UserRating.Mapper userRatingFieldMapper = new UserRating.Mapper();
      final PressReview.Mapper pressReviewFieldMapper = new PressReview.Mapper();
      @Override public Stats map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer wantToSeeCount = reader.readInt($responseFields[1]);
        final UserRating userRating = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<UserRating>() { @Override public UserRating read(ResponseReader reader) { return userRatingFieldMapper.map(reader); } });
        final PressReview pressReview = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<PressReview>() { @Override public PressReview read(ResponseReader reader) { return pressReviewFieldMapper.map(reader); } });
        return new Stats(__typename, wantToSeeCount, userRating, pressReview);
      }
    }
  }
  public static class PressReview {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("score", "score", new UnmodifiableMapBuilder<String, Object>(1).put("base", new java.math.BigDecimal("5")).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Double score;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PressReview(String __typename, Double score) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.score = score;
    }
    public String __typename() { return this.__typename; }
    public Double score() { return this.score; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeDouble($responseFields[1], score);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PressReview{" + "__typename=" + __typename + ", score=" + score + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PressReview) { PressReview that = (PressReview) o; return this.__typename.equals(that.__typename) && (this.score == null ? that.score == null : this.score.equals(that.score)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (score == null) ? 0 : score.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PressReview> {
      @Override public PressReview map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double score = reader.readDouble($responseFields[1]);
        return new PressReview(__typename, score);
      }
    }
  }
  public static class UserRating {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("score", "score", new UnmodifiableMapBuilder<String, Object>(1).put("base", new java.math.BigDecimal("5")).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Double score;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public UserRating(String __typename, Double score) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.score = score;
    }
    public String __typename() { return this.__typename; }
    public Double score() { return this.score; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeDouble($responseFields[1], score);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "UserRating{" + "__typename=" + __typename + ", score=" + score + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof UserRating) { UserRating that = (UserRating) o; return this.__typename.equals(that.__typename) && (this.score == null ? that.score == null : this.score.equals(that.score)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (score == null) ? 0 : score.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<UserRating> {
      @Override public UserRating map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double score = reader.readDouble($responseFields[1]);
        return new UserRating(__typename, score);
      }
    }
  }
  public static class Flags {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasShowtime", "hasShowtime", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasOnlineProduct", "hasOnlineProduct", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasPhysicalProduct", "hasPhysicalProduct", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasShowtime;
    @Nullable final Boolean hasOnlineProduct;
    @Nullable final Boolean hasPhysicalProduct;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Flags(String __typename, Boolean hasShowtime, Boolean hasOnlineProduct, Boolean hasPhysicalProduct) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasShowtime = hasShowtime;
      this.hasOnlineProduct = hasOnlineProduct;
      this.hasPhysicalProduct = hasPhysicalProduct;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasShowtime() { return this.hasShowtime; }
    public Boolean hasOnlineProduct() { return this.hasOnlineProduct; }
    public Boolean hasPhysicalProduct() { return this.hasPhysicalProduct; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasShowtime);
        writer.writeBoolean($responseFields[2], hasOnlineProduct);
        writer.writeBoolean($responseFields[3], hasPhysicalProduct);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Flags{" + "__typename=" + __typename + ", hasShowtime=" + hasShowtime + ", hasOnlineProduct=" + hasOnlineProduct + ", hasPhysicalProduct=" + hasPhysicalProduct + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Flags) { Flags that = (Flags) o; return this.__typename.equals(that.__typename) && (this.hasShowtime == null ? that.hasShowtime == null : this.hasShowtime.equals(that.hasShowtime)) && (this.hasOnlineProduct == null ? that.hasOnlineProduct == null : this.hasOnlineProduct.equals(that.hasOnlineProduct)) && (this.hasPhysicalProduct == null ? that.hasPhysicalProduct == null : this.hasPhysicalProduct.equals(that.hasPhysicalProduct)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasShowtime == null) ? 0 : hasShowtime.hashCode();
        h *= 1000003; h ^= (hasOnlineProduct == null) ? 0 : hasOnlineProduct.hashCode();
        h *= 1000003; h ^= (hasPhysicalProduct == null) ? 0 : hasPhysicalProduct.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Flags> {
      @Override public Flags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasShowtime = reader.readBoolean($responseFields[1]);
        final Boolean hasOnlineProduct = reader.readBoolean($responseFields[2]);
        final Boolean hasPhysicalProduct = reader.readBoolean($responseFields[3]);
        return new Flags(__typename, hasShowtime, hasOnlineProduct, hasPhysicalProduct);
      }
    }
  }
  public static class Video {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("dailymotion", "dailymotion", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("files", "files", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("snapshot", "snapshot", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedEntities", "relatedEntities", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String title;
    @Nullable final List<String> dailymotion;
    @Nullable final String duration;
    @Nullable final List<File> files;
    @Nullable final Snapshot snapshot;
    @Nullable final List<RelatedEntity> relatedEntities;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Video(String __typename, String id, String title, List<String> dailymotion, String duration, List<File> files, Snapshot snapshot, List<RelatedEntity> relatedEntities) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
      this.dailymotion = dailymotion;
      this.duration = duration;
      this.files = files;
      this.snapshot = snapshot;
      this.relatedEntities = relatedEntities;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String title() { return this.title; }
    public List<String> dailymotion() { return this.dailymotion; }
    public String duration() { return this.duration; }
    public List<File> files() { return this.files; }
    public Snapshot snapshot() { return this.snapshot; }
    public List<RelatedEntity> relatedEntities() { return this.relatedEntities; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeList($responseFields[3], dailymotion, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeString($responseFields[4], duration);
        writer.writeList($responseFields[5], files, new ResponseWriter.ListWriter<File>() { @Override public void write(List<? extends File> items, ResponseWriter.ListItemWriter listItemWriter) { for (File item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeObject($responseFields[6], snapshot != null ? snapshot.marshaller() : null);
        writer.writeList($responseFields[7], relatedEntities, new ResponseWriter.ListWriter<RelatedEntity>() { @Override public void write(List<? extends RelatedEntity> items, ResponseWriter.ListItemWriter listItemWriter) { for (RelatedEntity item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Video{" + "__typename=" + __typename + ", id=" + id + ", title=" + title + ", dailymotion=" + dailymotion + ", duration=" + duration + ", files=" + files + ", snapshot=" + snapshot + ", relatedEntities=" + relatedEntities + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Video) { Video that = (Video) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.dailymotion == null ? that.dailymotion == null : this.dailymotion.equals(that.dailymotion)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration)) && (this.files == null ? that.files == null : this.files.equals(that.files)) && (this.snapshot == null ? that.snapshot == null : this.snapshot.equals(that.snapshot)) && (this.relatedEntities == null ? that.relatedEntities == null : this.relatedEntities.equals(that.relatedEntities)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003; h ^= (dailymotion == null) ? 0 : dailymotion.hashCode();
        h *= 1000003; h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003; h ^= (files == null) ? 0 : files.hashCode();
        h *= 1000003; h ^= (snapshot == null) ? 0 : snapshot.hashCode();
        h *= 1000003; h ^= (relatedEntities == null) ? 0 : relatedEntities.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Video> {
      final File.Mapper filesFieldMapper = new File.Mapper();
      final Snapshot.Mapper snapshotFieldMapper = new Snapshot.Mapper();
      final RelatedEntity.Mapper relatedEntitiesFieldMapper = new RelatedEntity.Mapper();
      @Override public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final List<String> dailymotion = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final String duration = reader.readString($responseFields[4]);
        final List<File> files = reader.readList($responseFields[5], new ResponseReader.ListReader<File>() { @Override public File read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<File>() { @Override public File read(ResponseReader reader) { return filesFieldMapper.map(reader); } }); } });
        final Snapshot snapshot = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Snapshot>() { @Override public Snapshot read(ResponseReader reader) { return snapshotFieldMapper.map(reader); } });
        final List<RelatedEntity> relatedEntities = reader.readList($responseFields[7], new ResponseReader.ListReader<RelatedEntity>() { @Override public RelatedEntity read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedEntity>() { @Override public RelatedEntity read(ResponseReader reader) { return relatedEntitiesFieldMapper.map(reader); } }); } });
        return new Video(__typename, id, title, dailymotion, duration, files, snapshot, relatedEntities);
      }
    }
  }
  public interface RelatedEntity {
    @NotNull String __typename();
    ResponseFieldMarshaller marshaller();
    final class Mapper implements ResponseFieldMapper<RelatedEntity> {
      static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Movie"}))), ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Series"}))), ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Season"})))};
      final AsMovie.Mapper asMovieFieldMapper = new AsMovie.Mapper();
      final AsSeries.Mapper asSeriesFieldMapper = new AsSeries.Mapper();
      final AsSeason.Mapper asSeasonFieldMapper = new AsSeason.Mapper();
      final AsRelatedEntity.Mapper asRelatedEntityFieldMapper = new AsRelatedEntity.Mapper();
      @Override public RelatedEntity map(ResponseReader reader) {
        final AsMovie asMovie = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsMovie>() { @Override public AsMovie read(ResponseReader reader) { return asMovieFieldMapper.map(reader); } });
        if (asMovie != null) { return asMovie; }
        final AsSeries asSeries = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsSeries>() { @Override public AsSeries read(ResponseReader reader) { return asSeriesFieldMapper.map(reader); } });
        if (asSeries != null) { return asSeries; }
        final AsSeason asSeason = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<AsSeason>() { @Override public AsSeason read(ResponseReader reader) { return asSeasonFieldMapper.map(reader); } });
        if (asSeason != null) { return asSeason; }
        return asRelatedEntityFieldMapper.map(reader);
      }
    }
  }
  public static class AsRelatedEntity implements RelatedEntity {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public AsRelatedEntity(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String __typename() { return this.__typename; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "AsRelatedEntity{" + "__typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof AsRelatedEntity) { AsRelatedEntity that = (AsRelatedEntity) o; return this.__typename.equals(that.__typename); }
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
    public static final class Mapper implements ResponseFieldMapper<AsRelatedEntity> {
      @Override public AsRelatedEntity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsRelatedEntity(__typename);
      }
    }
  }
  public static class AsSeason implements RelatedEntity {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public AsSeason(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "AsSeason{" + "__typename=" + __typename + ", id=" + id + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof AsSeason) { AsSeason that = (AsSeason) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<AsSeason> {
      @Override public AsSeason map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new AsSeason(__typename, id);
      }
    }
  }
  public static class AsSeries implements RelatedEntity {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String title;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public AsSeries(String __typename, String id, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String title() { return this.title; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], title);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "AsSeries{" + "__typename=" + __typename + ", id=" + id + ", title=" + title + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof AsSeries) { AsSeries that = (AsSeries) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<AsSeries> {
      @Override public AsSeries map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        return new AsSeries(__typename, id, title);
      }
    }
  }
  public static class AsMovie implements RelatedEntity {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String title;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public AsMovie(String __typename, String id, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String title() { return this.title; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], title);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "AsMovie{" + "__typename=" + __typename + ", id=" + id + ", title=" + title + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof AsMovie) { AsMovie that = (AsMovie) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<AsMovie> {
      @Override public AsMovie map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        return new AsMovie(__typename, id, title);
      }
    }
  }
  public static class Snapshot {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String path;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Snapshot(String __typename, String id, String path, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.path = path;
      this.url = url;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String path() { return this.path; }
    public String url() { return this.url; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], path);
        writer.writeString($responseFields[3], url);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Snapshot{" + "__typename=" + __typename + ", id=" + id + ", path=" + path + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Snapshot) { Snapshot that = (Snapshot) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.path == null ? that.path == null : this.path.equals(that.path)) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Snapshot> {
      @Override public Snapshot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String path = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new Snapshot(__typename, id, path, url);
      }
    }
  }
  public static class File {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("quality", "quality", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("size", "size", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String quality;
    @Nullable final Integer height;
    @Nullable final String url;
    @Nullable final Integer size;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public File(String __typename, String quality, Integer height, String url, Integer size) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.quality = quality;
      this.height = height;
      this.url = url;
      this.size = size;
    }
    public String __typename() { return this.__typename; }
    public String quality() { return this.quality; }
    public Integer height() { return this.height; }
    public String url() { return this.url; }
    public Integer size() { return this.size; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], quality);
        writer.writeInt($responseFields[2], height);
        writer.writeString($responseFields[3], url);
        writer.writeInt($responseFields[4], size);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "File{" + "__typename=" + __typename + ", quality=" + quality + ", height=" + height + ", url=" + url + ", size=" + size + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof File) { File that = (File) o; return this.__typename.equals(that.__typename) && (this.quality == null ? that.quality == null : this.quality.equals(that.quality)) && (this.height == null ? that.height == null : this.height.equals(that.height)) && (this.url == null ? that.url == null : this.url.equals(that.url)) && (this.size == null ? that.size == null : this.size.equals(that.size)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (quality == null) ? 0 : quality.hashCode();
        h *= 1000003; h ^= (height == null) ? 0 : height.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003; h ^= (size == null) ? 0 : size.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<File> {
      @Override public File map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String quality = reader.readString($responseFields[1]);
        final Integer height = reader.readInt($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        final Integer size = reader.readInt($responseFields[4]);
        return new File(__typename, quality, height, url, size);
      }
    }
  }
  public static class Poster {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Poster(String __typename, String url) {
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
      if ($toString == null) { $toString = "Poster{" + "__typename=" + __typename + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Poster) { Poster that = (Poster) o; return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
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
    public static final class Mapper implements ResponseFieldMapper<Poster> {
      @Override public Poster map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Poster(__typename, url);
      }
    }
  }
  public static class Credits {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<Edge1> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Credits(String __typename, List<Edge1> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public List<Edge1> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter<Edge1>() { @Override public void write(List<? extends Edge1> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge1 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Credits{" + "__typename=" + __typename + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Credits) { Credits that = (Credits) o; return this.__typename.equals(that.__typename) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Credits> {
      final Edge1.Mapper edgesFieldMapper = new Edge1.Mapper();
      @Override public Credits map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Edge1> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge1>() { @Override public Edge1 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge1>() { @Override public Edge1 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Credits(__typename, edges);
      }
    }
  }
  public static class Edge1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node1 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge1(String __typename, Node1 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node1 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge1{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge1) { Edge1 that = (Edge1) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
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
    public static final class Mapper implements ResponseFieldMapper<Edge1> {
      final Node1.Mapper nodeFieldMapper = new Node1.Mapper();
      @Override public Edge1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node1 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node1>() { @Override public Node1 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge1(__typename, node);
      }
    }
  }
  public static class Node1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("person", "person", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Person person;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node1(String __typename, Person person) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.person = person;
    }
    public String __typename() { return this.__typename; }
    public Person person() { return this.person; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], person != null ? person.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node1{" + "__typename=" + __typename + ", person=" + person + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node1) { Node1 that = (Node1) o; return this.__typename.equals(that.__typename) && (this.person == null ? that.person == null : this.person.equals(that.person)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (person == null) ? 0 : person.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node1> {
      final Person.Mapper personFieldMapper = new Person.Mapper();
      @Override public Node1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Person person = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Person>() { @Override public Person read(ResponseReader reader) { return personFieldMapper.map(reader); } });
        return new Node1(__typename, person);
      }
    }
  }
  public static class Person {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String lastName;
    @Nullable final String firstName;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Person(String __typename, String id, String lastName, String firstName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.lastName = lastName;
      this.firstName = firstName;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String lastName() { return this.lastName; }
    public String firstName() { return this.firstName; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], lastName);
        writer.writeString($responseFields[3], firstName);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Person{" + "__typename=" + __typename + ", id=" + id + ", lastName=" + lastName + ", firstName=" + firstName + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Person) { Person that = (Person) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName)) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003; h ^= (firstName == null) ? 0 : firstName.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Person> {
      @Override public Person map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String lastName = reader.readString($responseFields[2]);
        final String firstName = reader.readString($responseFields[3]);
        return new Person(__typename, id, lastName, firstName);
      }
    }
  }
  public static class UserAffinity {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("reason", "reason", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("affinityScore", "affinityScore", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String reason;
    @Nullable final Double affinityScore;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public UserAffinity(String __typename, String reason, Double affinityScore) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reason = reason;
      this.affinityScore = affinityScore;
    }
    public String __typename() { return this.__typename; }
    public String reason() { return this.reason; }
    public Double affinityScore() { return this.affinityScore; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], reason);
        writer.writeDouble($responseFields[2], affinityScore);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "UserAffinity{" + "__typename=" + __typename + ", reason=" + reason + ", affinityScore=" + affinityScore + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof UserAffinity) { UserAffinity that = (UserAffinity) o; return this.__typename.equals(that.__typename) && (this.reason == null ? that.reason == null : this.reason.equals(that.reason)) && (this.affinityScore == null ? that.affinityScore == null : this.affinityScore.equals(that.affinityScore)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (reason == null) ? 0 : reason.hashCode();
        h *= 1000003; h ^= (affinityScore == null) ? 0 : affinityScore.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<UserAffinity> {
      @Override public UserAffinity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String reason = reader.readString($responseFields[1]);
        final Double affinityScore = reader.readDouble($responseFields[2]);
        return new UserAffinity(__typename, reason, affinityScore);
      }
    }
  }
  public static class Cast {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Cast(String __typename, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public List<Edge> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter<Edge>() { @Override public void write(List<? extends Edge> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Cast{" + "__typename=" + __typename + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Cast) { Cast that = (Cast) o; return this.__typename.equals(that.__typename) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Cast> {
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public Cast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Cast(__typename, edges);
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
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("actor", "actor", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("voiceActor", "voiceActor", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("originalVoiceActor", "originalVoiceActor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Actor actor;
    @Nullable final VoiceActor voiceActor;
    @Nullable final OriginalVoiceActor originalVoiceActor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String __typename, Actor actor, VoiceActor voiceActor, OriginalVoiceActor originalVoiceActor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.actor = actor;
      this.voiceActor = voiceActor;
      this.originalVoiceActor = originalVoiceActor;
    }
    public String __typename() { return this.__typename; }
    public Actor actor() { return this.actor; }
    public VoiceActor voiceActor() { return this.voiceActor; }
    public OriginalVoiceActor originalVoiceActor() { return this.originalVoiceActor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], actor != null ? actor.marshaller() : null);
        writer.writeObject($responseFields[2], voiceActor != null ? voiceActor.marshaller() : null);
        writer.writeObject($responseFields[3], originalVoiceActor != null ? originalVoiceActor.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "__typename=" + __typename + ", actor=" + actor + ", voiceActor=" + voiceActor + ", originalVoiceActor=" + originalVoiceActor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return this.__typename.equals(that.__typename) && (this.actor == null ? that.actor == null : this.actor.equals(that.actor)) && (this.voiceActor == null ? that.voiceActor == null : this.voiceActor.equals(that.voiceActor)) && (this.originalVoiceActor == null ? that.originalVoiceActor == null : this.originalVoiceActor.equals(that.originalVoiceActor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (actor == null) ? 0 : actor.hashCode();
        h *= 1000003; h ^= (voiceActor == null) ? 0 : voiceActor.hashCode();
        h *= 1000003; h ^= (originalVoiceActor == null) ? 0 : originalVoiceActor.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Actor.Mapper actorFieldMapper = new Actor.Mapper();
      final VoiceActor.Mapper voiceActorFieldMapper = new VoiceActor.Mapper();
      final OriginalVoiceActor.Mapper originalVoiceActorFieldMapper = new OriginalVoiceActor.Mapper();
      @Override public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Actor actor = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Actor>() { @Override public Actor read(ResponseReader reader) { return actorFieldMapper.map(reader); } });
        final VoiceActor voiceActor = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<VoiceActor>() { @Override public VoiceActor read(ResponseReader reader) { return voiceActorFieldMapper.map(reader); } });
        final OriginalVoiceActor originalVoiceActor = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<OriginalVoiceActor>() { @Override public OriginalVoiceActor read(ResponseReader reader) { return originalVoiceActorFieldMapper.map(reader); } });
        return new Node(__typename, actor, voiceActor, originalVoiceActor);
      }
    }
  }
  public static class OriginalVoiceActor {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String firstName;
    @Nullable final String lastName;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public OriginalVoiceActor(String __typename, String id, String firstName, String lastName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.firstName = firstName;
      this.lastName = lastName;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String firstName() { return this.firstName; }
    public String lastName() { return this.lastName; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], firstName);
        writer.writeString($responseFields[3], lastName);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "OriginalVoiceActor{" + "__typename=" + __typename + ", id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof OriginalVoiceActor) { OriginalVoiceActor that = (OriginalVoiceActor) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003; h ^= (lastName == null) ? 0 : lastName.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<OriginalVoiceActor> {
      @Override public OriginalVoiceActor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String firstName = reader.readString($responseFields[2]);
        final String lastName = reader.readString($responseFields[3]);
        return new OriginalVoiceActor(__typename, id, firstName, lastName);
      }
    }
  }
  public static class VoiceActor {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String firstName;
    @Nullable final String lastName;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public VoiceActor(String __typename, String id, String firstName, String lastName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.firstName = firstName;
      this.lastName = lastName;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String firstName() { return this.firstName; }
    public String lastName() { return this.lastName; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], firstName);
        writer.writeString($responseFields[3], lastName);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "VoiceActor{" + "__typename=" + __typename + ", id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof VoiceActor) { VoiceActor that = (VoiceActor) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003; h ^= (lastName == null) ? 0 : lastName.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<VoiceActor> {
      @Override public VoiceActor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String firstName = reader.readString($responseFields[2]);
        final String lastName = reader.readString($responseFields[3]);
        return new VoiceActor(__typename, id, firstName, lastName);
      }
    }
  }
  public static class Actor {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String firstName;
    @Nullable final String lastName;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Actor(String __typename, String id, String firstName, String lastName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.firstName = firstName;
      this.lastName = lastName;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String firstName() { return this.firstName; }
    public String lastName() { return this.lastName; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], firstName);
        writer.writeString($responseFields[3], lastName);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Actor{" + "__typename=" + __typename + ", id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Actor) { Actor that = (Actor) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003; h ^= (lastName == null) ? 0 : lastName.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Actor> {
      @Override public Actor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String firstName = reader.readString($responseFields[2]);
        final String lastName = reader.readString($responseFields[3]);
        return new Actor(__typename, id, firstName, lastName);
      }
    }
  }
}

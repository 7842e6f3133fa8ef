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

public class SeriesFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = 
        "fragment SeriesFragment on Series {\n"
        + "  __typename\n"
        + "  id\n"
        + "  internalId\n"
        + "  title\n"
        + "  originalTitle\n"
        + "  status\n"
        + "  releases(country: $country) {\n"
        + "    __typename\n"
        + "    companies(activity: [DISTRIBUTION_COMPANIES]) {\n"
        + "      __typename\n"
        + "      company {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  userAffinity @include(if: $isLogged) {\n"
        + "    __typename\n"
        + "    reason\n"
        + "    affinityScore\n"
        + "  }\n"
        + "  releaseFlags(withChildren: true) {\n"
        + "    __typename\n"
        + "    product {\n"
        + "      __typename\n"
        + "      online {\n"
        + "        __typename\n"
        + "        global\n"
        + "        svod\n"
        + "        vod\n"
        + "      }\n"
        + "      physical {\n"
        + "        __typename\n"
        + "        global\n"
        + "        dvd\n"
        + "        bluray\n"
        + "      }\n"
        + "    }\n"
        + "    ...ReleaseUpcomingFragment\n"
        + "  }\n"
        + "  flags {\n"
        + "    __typename\n"
        + "    hasOnlineRelease\n"
        + "    hasDvdRelease\n"
        + "    hasPhysicalProduct\n"
        + "    hasOnlineProduct\n"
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
        + "  synopsis(long: $longSynopsis, strip: true)\n"
        + "  synopsis_json {\n"
        + "    __typename\n"
        + "    body\n"
        + "  }\n"
        + "  originalBroadcast {\n"
        + "    __typename\n"
        + "    channel {\n"
        + "      __typename\n"
        + "      name\n"
        + "      id\n"
        + "    }\n"
        + "    firstAiredDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "    }\n"
        + "  }\n"
        + "  genres\n"
        + "  episodeLength\n"
        + "  poster {\n"
        + "    __typename\n"
        + "    id\n"
        + "    url\n"
        + "  }\n"
        + "  direction: credits(department: DIRECTION) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        position {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "        person {\n"
        + "          __typename\n"
        + "          id\n"
        + "          firstName\n"
        + "          lastName\n"
        + "          picture {\n"
        + "            __typename\n"
        + "            url\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  storyline: credits(department: STORYLINE) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        position {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "        person {\n"
        + "          __typename\n"
        + "          id\n"
        + "          firstName\n"
        + "          lastName\n"
        + "          picture {\n"
        + "            __typename\n"
        + "            url\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  seasons(order: [NUMBER_DESC], first: 20) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        ...SeasonFragmentVeryLight\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  selectionsCount: selection {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "  }\n"
        + "  imagesCount\n"
        + "  videosCount\n"
        + "  newsCount\n"
        + "  triviasCount: trivias {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "  }\n"
        + "  cast(first: 1) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "  }\n"
        + "  stats {\n"
        + "    __typename\n"
        + "    wantToSeeCount\n"
        + "    userRating {\n"
        + "      __typename\n"
        + "      score(base: 5)\n"
        + "    }\n"
        + "    userReview {\n"
        + "      __typename\n"
        + "      count\n"
        + "      distribution\n"
        + "    }\n"
        + "    pressReview {\n"
        + "      __typename\n"
        + "      count\n"
        + "      score(base: 5)\n"
        + "    }\n"
        + "  }\n"
        + "  countries {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    localizedName\n"
        + "  }\n"
        + "  videos(first: $videoCount, order: [LATEST], type: [TRAILER], withChildren: true) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    internalId\n"
        + "    duration\n"
        + "    title\n"
        + "    dailymotion\n"
        + "    files {\n"
        + "      __typename\n"
        + "      url\n"
        + "      quality\n"
        + "    }\n"
        + "    snapshot {\n"
        + "      __typename\n"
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
        + "  relatedTags {\n"
        + "    __typename\n"
        + "    internalId\n"
        + "    name\n"
        + "  }\n"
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
        + "}\n"
        + "fragment SeasonFragmentVeryLight on Season {\n"
        + "  __typename\n"
        + "  id\n"
        + "  number\n"
        + "  status\n"
        + "  startsAtPartial {\n"
        + "    __typename\n"
        + "    date\n"
        + "  }\n"
        + "  endsAtPartial {\n"
        + "    __typename\n"
        + "    date\n"
        + "  }\n"
        + "  cast(first: 3) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        actor {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  videos(order: [LATEST], type: [TRAILER, TEASER]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    type\n"
        + "    files {\n"
        + "      __typename\n"
        + "      url\n"
        + "      quality\n"
        + "    }\n"
        + "    snapshot {\n"
        + "      __typename\n"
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
        + "}";
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("originalTitle", "originalTitle", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("releases", "releases", new UnmodifiableMapBuilder<String, Object>(1).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("userAffinity", "userAffinity", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("isLogged", false))), ResponseField.forObject("releaseFlags", "releaseFlags", new UnmodifiableMapBuilder<String, Object>(1).put("withChildren", true).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("flags", "flags", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("VODProducts", "relatedProducts", new UnmodifiableMapBuilder<String, Object>(2).put("type", java.util.Arrays.<Object>asList("VOD", "VODEST", "VODEST")).put("first", new java.math.BigDecimal("1")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("DVDProducts", "relatedProducts", new UnmodifiableMapBuilder<String, Object>(2).put("type", java.util.Arrays.<Object>asList("DVD", "BLU_RAY")).put("first", new java.math.BigDecimal("1")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("synopsis", "synopsis", new UnmodifiableMapBuilder<String, Object>(2).put("long", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "longSynopsis").build()).put("strip", true).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("synopsis_json", "synopsis_json", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("originalBroadcast", "originalBroadcast", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("genres", "genres", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("episodeLength", "episodeLength", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("poster", "poster", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("direction", "credits", new UnmodifiableMapBuilder<String, Object>(1).put("department", "DIRECTION").build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("storyline", "credits", new UnmodifiableMapBuilder<String, Object>(1).put("department", "STORYLINE").build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("seasons", "seasons", new UnmodifiableMapBuilder<String, Object>(2).put("order", java.util.Arrays.<Object>asList("NUMBER_DESC")).put("first", new java.math.BigDecimal("20")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("selectionsCount", "selection", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("imagesCount", "imagesCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("videosCount", "videosCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("newsCount", "newsCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("triviasCount", "trivias", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("cast", "cast", new UnmodifiableMapBuilder<String, Object>(1).put("first", new java.math.BigDecimal("1")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("stats", "stats", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("countries", "countries", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("videos", "videos", new UnmodifiableMapBuilder<String, Object>(4).put("first", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "videoCount").build()).put("order", java.util.Arrays.<Object>asList("LATEST")).put("type", java.util.Arrays.<Object>asList("TRAILER")).put("withChildren", true).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedTags", "relatedTags", null, true, Collections.<ResponseField.Condition>emptyList())};
  @NotNull final String __typename;
  @Nullable final String id;
  @Nullable final Integer internalId;
  @Nullable final String title;
  @Nullable final String originalTitle;
  @Nullable final String status;
  @Nullable final List<Release> releases;
  @Nullable final UserAffinity userAffinity;
  @Nullable final ReleaseFlags releaseFlags;
  @Nullable final Flags flags;
  @Nullable final VODProducts VODProducts;
  @Nullable final DVDProducts DVDProducts;
  @Nullable final String synopsis;
  @Nullable final Synopsis_json synopsis_json;
  @Nullable final OriginalBroadcast originalBroadcast;
  @Nullable final List<String> genres;
  @Nullable final String episodeLength;
  @Nullable final Poster poster;
  @Nullable final Direction direction;
  @Nullable final Storyline storyline;
  @Nullable final Seasons seasons;
  @Nullable final SelectionsCount selectionsCount;
  @Nullable final Integer imagesCount;
  @Nullable final Integer videosCount;
  @Nullable final Integer newsCount;
  @Nullable final List<TriviasCount> triviasCount;
  @Nullable final Cast cast;
  @Nullable final Stats stats;
  @Nullable final List<Country> countries;
  @Nullable final List<Video> videos;
  @Nullable final List<RelatedTag> relatedTags;
  private transient volatile String $toString;
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;
  public SeriesFragment(String __typename, String id, Integer internalId, String title, String originalTitle, String status, List<Release> releases, UserAffinity userAffinity, ReleaseFlags releaseFlags, Flags flags, VODProducts VODProducts, DVDProducts DVDProducts, String synopsis, Synopsis_json synopsis_json, OriginalBroadcast originalBroadcast, List<String> genres, String episodeLength, Poster poster, Direction direction, Storyline storyline, Seasons seasons, SelectionsCount selectionsCount, Integer imagesCount, Integer videosCount, Integer newsCount, List<TriviasCount> triviasCount, Cast cast, Stats stats, List<Country> countries, List<Video> videos, List<RelatedTag> relatedTags) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.internalId = internalId;
    this.title = title;
    this.originalTitle = originalTitle;
    this.status = status;
    this.releases = releases;
    this.userAffinity = userAffinity;
    this.releaseFlags = releaseFlags;
    this.flags = flags;
    this.VODProducts = VODProducts;
    this.DVDProducts = DVDProducts;
    this.synopsis = synopsis;
    this.synopsis_json = synopsis_json;
    this.originalBroadcast = originalBroadcast;
    this.genres = genres;
    this.episodeLength = episodeLength;
    this.poster = poster;
    this.direction = direction;
    this.storyline = storyline;
    this.seasons = seasons;
    this.selectionsCount = selectionsCount;
    this.imagesCount = imagesCount;
    this.videosCount = videosCount;
    this.newsCount = newsCount;
    this.triviasCount = triviasCount;
    this.cast = cast;
    this.stats = stats;
    this.countries = countries;
    this.videos = videos;
    this.relatedTags = relatedTags;
  }
  public String __typename() { return this.__typename; }
  public String id() { return this.id; }
  public Integer internalId() { return this.internalId; }
  public String title() { return this.title; }
  public String originalTitle() { return this.originalTitle; }
  public String status() { return this.status; }
  public List<Release> releases() { return this.releases; }
  public UserAffinity userAffinity() { return this.userAffinity; }
  public ReleaseFlags releaseFlags() { return this.releaseFlags; }
  public Flags flags() { return this.flags; }
  public VODProducts VODProducts() { return this.VODProducts; }
  public DVDProducts DVDProducts() { return this.DVDProducts; }
  public String synopsis() { return this.synopsis; }
  public Synopsis_json synopsis_json() { return this.synopsis_json; }
  public OriginalBroadcast originalBroadcast() { return this.originalBroadcast; }
  public List<String> genres() { return this.genres; }
  public String episodeLength() { return this.episodeLength; }
  public Poster poster() { return this.poster; }
  public Direction direction() { return this.direction; }
  public Storyline storyline() { return this.storyline; }
  public Seasons seasons() { return this.seasons; }
  public SelectionsCount selectionsCount() { return this.selectionsCount; }
  public Integer imagesCount() { return this.imagesCount; }
  public Integer videosCount() { return this.videosCount; }
  public Integer newsCount() { return this.newsCount; }
  public List<TriviasCount> triviasCount() { return this.triviasCount; }
  public Cast cast() { return this.cast; }
  public Stats stats() { return this.stats; }
  public List<Country> countries() { return this.countries; }
  public List<Video> videos() { return this.videos; }
  public List<RelatedTag> relatedTags() { return this.relatedTags; }
  @Override public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
      writer.writeString($responseFields[0], __typename);
      writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
      writer.writeInt($responseFields[2], internalId);
      writer.writeString($responseFields[3], title);
      writer.writeString($responseFields[4], originalTitle);
      writer.writeString($responseFields[5], status);
      writer.writeList($responseFields[6], releases, new ResponseWriter.ListWriter<Release>() { @Override public void write(List<? extends Release> items, ResponseWriter.ListItemWriter listItemWriter) { for (Release item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeObject($responseFields[7], userAffinity != null ? userAffinity.marshaller() : null);
      writer.writeObject($responseFields[8], releaseFlags != null ? releaseFlags.marshaller() : null);
      writer.writeObject($responseFields[9], flags != null ? flags.marshaller() : null);
      writer.writeObject($responseFields[10], VODProducts != null ? VODProducts.marshaller() : null);
      writer.writeObject($responseFields[11], DVDProducts != null ? DVDProducts.marshaller() : null);
      writer.writeString($responseFields[12], synopsis);
      writer.writeObject($responseFields[13], synopsis_json != null ? synopsis_json.marshaller() : null);
      writer.writeObject($responseFields[14], originalBroadcast != null ? originalBroadcast.marshaller() : null);
      writer.writeList($responseFields[15], genres, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
      writer.writeString($responseFields[16], episodeLength);
      writer.writeObject($responseFields[17], poster != null ? poster.marshaller() : null);
      writer.writeObject($responseFields[18], direction != null ? direction.marshaller() : null);
      writer.writeObject($responseFields[19], storyline != null ? storyline.marshaller() : null);
      writer.writeObject($responseFields[20], seasons != null ? seasons.marshaller() : null);
      writer.writeObject($responseFields[21], selectionsCount != null ? selectionsCount.marshaller() : null);
      writer.writeInt($responseFields[22], imagesCount);
      writer.writeInt($responseFields[23], videosCount);
      writer.writeInt($responseFields[24], newsCount);
      writer.writeList($responseFields[25], triviasCount, new ResponseWriter.ListWriter<TriviasCount>() { @Override public void write(List<? extends TriviasCount> items, ResponseWriter.ListItemWriter listItemWriter) { for (TriviasCount item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeObject($responseFields[26], cast != null ? cast.marshaller() : null);
      writer.writeObject($responseFields[27], stats != null ? stats.marshaller() : null);
      writer.writeList($responseFields[28], countries, new ResponseWriter.ListWriter<Country>() { @Override public void write(List<? extends Country> items, ResponseWriter.ListItemWriter listItemWriter) { for (Country item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeList($responseFields[29], videos, new ResponseWriter.ListWriter<Video>() { @Override public void write(List<? extends Video> items, ResponseWriter.ListItemWriter listItemWriter) { for (Video item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeList($responseFields[30], relatedTags, new ResponseWriter.ListWriter<RelatedTag>() { @Override public void write(List<? extends RelatedTag> items, ResponseWriter.ListItemWriter listItemWriter) { for (RelatedTag item : items) { listItemWriter.writeObject(item.marshaller()); } } });
    } };
  }
  @Override public String toString() {
    if ($toString == null) { $toString = "SeriesFragment{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", title=" + title + ", originalTitle=" + originalTitle + ", status=" + status + ", releases=" + releases + ", userAffinity=" + userAffinity + ", releaseFlags=" + releaseFlags + ", flags=" + flags + ", VODProducts=" + VODProducts + ", DVDProducts=" + DVDProducts + ", synopsis=" + synopsis + ", synopsis_json=" + synopsis_json + ", originalBroadcast=" + originalBroadcast + ", genres=" + genres + ", episodeLength=" + episodeLength + ", poster=" + poster + ", direction=" + direction + ", storyline=" + storyline + ", seasons=" + seasons + ", selectionsCount=" + selectionsCount + ", imagesCount=" + imagesCount + ", videosCount=" + videosCount + ", newsCount=" + newsCount + ", triviasCount=" + triviasCount + ", cast=" + cast + ", stats=" + stats + ", countries=" + countries + ", videos=" + videos + ", relatedTags=" + relatedTags + "}"; }
    return $toString;
  }
  @Override public boolean equals(Object o) {
    if (o == this) { return true; }
    if (o instanceof SeriesFragment) { SeriesFragment that = (SeriesFragment) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.originalTitle == null ? that.originalTitle == null : this.originalTitle.equals(that.originalTitle)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.releases == null ? that.releases == null : this.releases.equals(that.releases)) && (this.userAffinity == null ? that.userAffinity == null : this.userAffinity.equals(that.userAffinity)) && (this.releaseFlags == null ? that.releaseFlags == null : this.releaseFlags.equals(that.releaseFlags)) && (this.flags == null ? that.flags == null : this.flags.equals(that.flags)) && (this.VODProducts == null ? that.VODProducts == null : this.VODProducts.equals(that.VODProducts)) && (this.DVDProducts == null ? that.DVDProducts == null : this.DVDProducts.equals(that.DVDProducts)) && (this.synopsis == null ? that.synopsis == null : this.synopsis.equals(that.synopsis)) && (this.synopsis_json == null ? that.synopsis_json == null : this.synopsis_json.equals(that.synopsis_json)) && (this.originalBroadcast == null ? that.originalBroadcast == null : this.originalBroadcast.equals(that.originalBroadcast)) && (this.genres == null ? that.genres == null : this.genres.equals(that.genres)) && (this.episodeLength == null ? that.episodeLength == null : this.episodeLength.equals(that.episodeLength)) && (this.poster == null ? that.poster == null : this.poster.equals(that.poster)) && (this.direction == null ? that.direction == null : this.direction.equals(that.direction)) && (this.storyline == null ? that.storyline == null : this.storyline.equals(that.storyline)) && (this.seasons == null ? that.seasons == null : this.seasons.equals(that.seasons)) && (this.selectionsCount == null ? that.selectionsCount == null : this.selectionsCount.equals(that.selectionsCount)) && (this.imagesCount == null ? that.imagesCount == null : this.imagesCount.equals(that.imagesCount)) && (this.videosCount == null ? that.videosCount == null : this.videosCount.equals(that.videosCount)) && (this.newsCount == null ? that.newsCount == null : this.newsCount.equals(that.newsCount)) && (this.triviasCount == null ? that.triviasCount == null : this.triviasCount.equals(that.triviasCount)) && (this.cast == null ? that.cast == null : this.cast.equals(that.cast)) && (this.stats == null ? that.stats == null : this.stats.equals(that.stats)) && (this.countries == null ? that.countries == null : this.countries.equals(that.countries)) && (this.videos == null ? that.videos == null : this.videos.equals(that.videos)) && (this.relatedTags == null ? that.relatedTags == null : this.relatedTags.equals(that.relatedTags)); }
    return false;
  }
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003; h ^= __typename.hashCode();
      h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
      h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003; h ^= (originalTitle == null) ? 0 : originalTitle.hashCode();
      h *= 1000003; h ^= (status == null) ? 0 : status.hashCode();
      h *= 1000003; h ^= (releases == null) ? 0 : releases.hashCode();
      h *= 1000003; h ^= (userAffinity == null) ? 0 : userAffinity.hashCode();
      h *= 1000003; h ^= (releaseFlags == null) ? 0 : releaseFlags.hashCode();
      h *= 1000003; h ^= (flags == null) ? 0 : flags.hashCode();
      h *= 1000003; h ^= (VODProducts == null) ? 0 : VODProducts.hashCode();
      h *= 1000003; h ^= (DVDProducts == null) ? 0 : DVDProducts.hashCode();
      h *= 1000003; h ^= (synopsis == null) ? 0 : synopsis.hashCode();
      h *= 1000003; h ^= (synopsis_json == null) ? 0 : synopsis_json.hashCode();
      h *= 1000003; h ^= (originalBroadcast == null) ? 0 : originalBroadcast.hashCode();
      h *= 1000003; h ^= (genres == null) ? 0 : genres.hashCode();
      h *= 1000003; h ^= (episodeLength == null) ? 0 : episodeLength.hashCode();
      h *= 1000003; h ^= (poster == null) ? 0 : poster.hashCode();
      h *= 1000003; h ^= (direction == null) ? 0 : direction.hashCode();
      h *= 1000003; h ^= (storyline == null) ? 0 : storyline.hashCode();
      h *= 1000003; h ^= (seasons == null) ? 0 : seasons.hashCode();
      h *= 1000003; h ^= (selectionsCount == null) ? 0 : selectionsCount.hashCode();
      h *= 1000003; h ^= (imagesCount == null) ? 0 : imagesCount.hashCode();
      h *= 1000003; h ^= (videosCount == null) ? 0 : videosCount.hashCode();
      h *= 1000003; h ^= (newsCount == null) ? 0 : newsCount.hashCode();
      h *= 1000003; h ^= (triviasCount == null) ? 0 : triviasCount.hashCode();
      h *= 1000003; h ^= (cast == null) ? 0 : cast.hashCode();
      h *= 1000003; h ^= (stats == null) ? 0 : stats.hashCode();
      h *= 1000003; h ^= (countries == null) ? 0 : countries.hashCode();
      h *= 1000003; h ^= (videos == null) ? 0 : videos.hashCode();
      h *= 1000003; h ^= (relatedTags == null) ? 0 : relatedTags.hashCode();
      $hashCode = h; $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  public static final class Mapper implements ResponseFieldMapper<SeriesFragment> {
    final Release.Mapper releasesFieldMapper = new Release.Mapper();
    final UserAffinity.Mapper userAffinityFieldMapper = new UserAffinity.Mapper();
    final ReleaseFlags.Mapper releaseFlagsFieldMapper = new ReleaseFlags.Mapper();
    final Flags.Mapper flagsFieldMapper = new Flags.Mapper();
    final VODProducts.Mapper VODProductsFieldMapper = new VODProducts.Mapper();
    final DVDProducts.Mapper DVDProductsFieldMapper = new DVDProducts.Mapper();
    final Synopsis_json.Mapper synopsis_jsonFieldMapper = new Synopsis_json.Mapper();
    final OriginalBroadcast.Mapper originalBroadcastFieldMapper = new OriginalBroadcast.Mapper();
    final Poster.Mapper posterFieldMapper = new Poster.Mapper();
    final Direction.Mapper directionFieldMapper = new Direction.Mapper();
    final Storyline.Mapper storylineFieldMapper = new Storyline.Mapper();
    final Seasons.Mapper seasonsFieldMapper = new Seasons.Mapper();
    final SelectionsCount.Mapper selectionsCountFieldMapper = new SelectionsCount.Mapper();
    final TriviasCount.Mapper triviasCountFieldMapper = new TriviasCount.Mapper();
    final Cast.Mapper castFieldMapper = new Cast.Mapper();
    final Stats.Mapper statsFieldMapper = new Stats.Mapper();
    final Country.Mapper countriesFieldMapper = new Country.Mapper();
    final Video.Mapper videosFieldMapper = new Video.Mapper();
    final RelatedTag.Mapper relatedTagsFieldMapper = new RelatedTag.Mapper();
    @Override public SeriesFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Integer internalId = reader.readInt($responseFields[2]);
      final String title = reader.readString($responseFields[3]);
      final String originalTitle = reader.readString($responseFields[4]);
      final String status = reader.readString($responseFields[5]);
      final List<Release> releases = reader.readList($responseFields[6], new ResponseReader.ListReader<Release>() { @Override public Release read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Release>() { @Override public Release read(ResponseReader reader) { return releasesFieldMapper.map(reader); } }); } });
      final UserAffinity userAffinity = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<UserAffinity>() { @Override public UserAffinity read(ResponseReader reader) { return userAffinityFieldMapper.map(reader); } });
      final ReleaseFlags releaseFlags = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<ReleaseFlags>() { @Override public ReleaseFlags read(ResponseReader reader) { return releaseFlagsFieldMapper.map(reader); } });
      final Flags flags = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Flags>() { @Override public Flags read(ResponseReader reader) { return flagsFieldMapper.map(reader); } });
      final VODProducts VODProducts = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<VODProducts>() { @Override public VODProducts read(ResponseReader reader) { return VODProductsFieldMapper.map(reader); } });
      final DVDProducts DVDProducts = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<DVDProducts>() { @Override public DVDProducts read(ResponseReader reader) { return DVDProductsFieldMapper.map(reader); } });
      final String synopsis = reader.readString($responseFields[12]);
      final Synopsis_json synopsis_json = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Synopsis_json>() { @Override public Synopsis_json read(ResponseReader reader) { return synopsis_jsonFieldMapper.map(reader); } });
      final OriginalBroadcast originalBroadcast = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<OriginalBroadcast>() { @Override public OriginalBroadcast read(ResponseReader reader) { return originalBroadcastFieldMapper.map(reader); } });
      final List<String> genres = reader.readList($responseFields[15], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
      final String episodeLength = reader.readString($responseFields[16]);
      final Poster poster = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<Poster>() { @Override public Poster read(ResponseReader reader) { return posterFieldMapper.map(reader); } });
      final Direction direction = reader.readObject($responseFields[18], new ResponseReader.ObjectReader<Direction>() { @Override public Direction read(ResponseReader reader) { return directionFieldMapper.map(reader); } });
      final Storyline storyline = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<Storyline>() { @Override public Storyline read(ResponseReader reader) { return storylineFieldMapper.map(reader); } });
      final Seasons seasons = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<Seasons>() { @Override public Seasons read(ResponseReader reader) { return seasonsFieldMapper.map(reader); } });
      final SelectionsCount selectionsCount = reader.readObject($responseFields[21], new ResponseReader.ObjectReader<SelectionsCount>() { @Override public SelectionsCount read(ResponseReader reader) { return selectionsCountFieldMapper.map(reader); } });
      final Integer imagesCount = reader.readInt($responseFields[22]);
      final Integer videosCount = reader.readInt($responseFields[23]);
      final Integer newsCount = reader.readInt($responseFields[24]);
      final List<TriviasCount> triviasCount = reader.readList($responseFields[25], new ResponseReader.ListReader<TriviasCount>() { @Override public TriviasCount read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<TriviasCount>() { @Override public TriviasCount read(ResponseReader reader) { return triviasCountFieldMapper.map(reader); } }); } });
      final Cast cast = reader.readObject($responseFields[26], new ResponseReader.ObjectReader<Cast>() { @Override public Cast read(ResponseReader reader) { return castFieldMapper.map(reader); } });
      final Stats stats = reader.readObject($responseFields[27], new ResponseReader.ObjectReader<Stats>() { @Override public Stats read(ResponseReader reader) { return statsFieldMapper.map(reader); } });
      final List<Country> countries = reader.readList($responseFields[28], new ResponseReader.ListReader<Country>() { @Override public Country read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Country>() { @Override public Country read(ResponseReader reader) { return countriesFieldMapper.map(reader); } }); } });
      final List<Video> videos = reader.readList($responseFields[29], new ResponseReader.ListReader<Video>() { @Override public Video read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Video>() { @Override public Video read(ResponseReader reader) { return videosFieldMapper.map(reader); } }); } });
      final List<RelatedTag> relatedTags = reader.readList($responseFields[30], new ResponseReader.ListReader<RelatedTag>() { @Override public RelatedTag read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedTag>() { @Override public RelatedTag read(ResponseReader reader) { return relatedTagsFieldMapper.map(reader); } }); } });
      return new SeriesFragment(__typename, id, internalId, title, originalTitle, status, releases, userAffinity, releaseFlags, flags, VODProducts, DVDProducts, synopsis, synopsis_json, originalBroadcast, genres, episodeLength, poster, direction, storyline, seasons, selectionsCount, imagesCount, videosCount, newsCount, triviasCount, cast, stats, countries, videos, relatedTags);
    }
  }
  public static class RelatedTag {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer internalId;
    @Nullable final String name;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public RelatedTag(String __typename, Integer internalId, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.internalId = internalId;
      this.name = name;
    }
    public String __typename() { return this.__typename; }
    public Integer internalId() { return this.internalId; }
    public String name() { return this.name; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], name);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "RelatedTag{" + "__typename=" + __typename + ", internalId=" + internalId + ", name=" + name + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof RelatedTag) { RelatedTag that = (RelatedTag) o; return this.__typename.equals(that.__typename) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.name == null ? that.name == null : this.name.equals(that.name)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<RelatedTag> {
      @Override public RelatedTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new RelatedTag(__typename, internalId, name);
      }
    }
  }
  public static class Video {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("dailymotion", "dailymotion", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("files", "files", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("snapshot", "snapshot", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedEntities", "relatedEntities", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final Integer internalId;
    @Nullable final String duration;
    @Nullable final String title;
    @Nullable final List<String> dailymotion;
    @Nullable final List<File> files;
    @Nullable final Snapshot snapshot;
    @Nullable final List<RelatedEntity> relatedEntities;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Video(String __typename, String id, Integer internalId, String duration, String title, List<String> dailymotion, List<File> files, Snapshot snapshot, List<RelatedEntity> relatedEntities) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.internalId = internalId;
      this.duration = duration;
      this.title = title;
      this.dailymotion = dailymotion;
      this.files = files;
      this.snapshot = snapshot;
      this.relatedEntities = relatedEntities;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String duration() { return this.duration; }
    public String title() { return this.title; }
    public List<String> dailymotion() { return this.dailymotion; }
    public List<File> files() { return this.files; }
    public Snapshot snapshot() { return this.snapshot; }
    public List<RelatedEntity> relatedEntities() { return this.relatedEntities; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], internalId);
        writer.writeString($responseFields[3], duration);
        writer.writeString($responseFields[4], title);
        writer.writeList($responseFields[5], dailymotion, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeList($responseFields[6], files, new ResponseWriter.ListWriter<File>() { @Override public void write(List<? extends File> items, ResponseWriter.ListItemWriter listItemWriter) { for (File item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeObject($responseFields[7], snapshot != null ? snapshot.marshaller() : null);
        writer.writeList($responseFields[8], relatedEntities, new ResponseWriter.ListWriter<RelatedEntity>() { @Override public void write(List<? extends RelatedEntity> items, ResponseWriter.ListItemWriter listItemWriter) { for (RelatedEntity item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Video{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", duration=" + duration + ", title=" + title + ", dailymotion=" + dailymotion + ", files=" + files + ", snapshot=" + snapshot + ", relatedEntities=" + relatedEntities + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Video) { Video that = (Video) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.duration == null ? that.duration == null : this.duration.equals(that.duration)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.dailymotion == null ? that.dailymotion == null : this.dailymotion.equals(that.dailymotion)) && (this.files == null ? that.files == null : this.files.equals(that.files)) && (this.snapshot == null ? that.snapshot == null : this.snapshot.equals(that.snapshot)) && (this.relatedEntities == null ? that.relatedEntities == null : this.relatedEntities.equals(that.relatedEntities)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003; h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003; h ^= (dailymotion == null) ? 0 : dailymotion.hashCode();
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
        final Integer internalId = reader.readInt($responseFields[2]);
        final String duration = reader.readString($responseFields[3]);
        final String title = reader.readString($responseFields[4]);
        final List<String> dailymotion = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final List<File> files = reader.readList($responseFields[6], new ResponseReader.ListReader<File>() { @Override public File read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<File>() { @Override public File read(ResponseReader reader) { return filesFieldMapper.map(reader); } }); } });
        final Snapshot snapshot = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Snapshot>() { @Override public Snapshot read(ResponseReader reader) { return snapshotFieldMapper.map(reader); } });
        final List<RelatedEntity> relatedEntities = reader.readList($responseFields[8], new ResponseReader.ListReader<RelatedEntity>() { @Override public RelatedEntity read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedEntity>() { @Override public RelatedEntity read(ResponseReader reader) { return relatedEntitiesFieldMapper.map(reader); } }); } });
        return new Video(__typename, id, internalId, duration, title, dailymotion, files, snapshot, relatedEntities);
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
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String path;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Snapshot(String __typename, String path, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.path = path;
      this.url = url;
    }
    public String __typename() { return this.__typename; }
    public String path() { return this.path; }
    public String url() { return this.url; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], path);
        writer.writeString($responseFields[2], url);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Snapshot{" + "__typename=" + __typename + ", path=" + path + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Snapshot) { Snapshot that = (Snapshot) o; return this.__typename.equals(that.__typename) && (this.path == null ? that.path == null : this.path.equals(that.path)) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Snapshot> {
      @Override public Snapshot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String path = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        return new Snapshot(__typename, path, url);
      }
    }
  }
  public static class File {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("quality", "quality", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String url;
    @Nullable final String quality;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public File(String __typename, String url, String quality) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.quality = quality;
    }
    public String __typename() { return this.__typename; }
    public String url() { return this.url; }
    public String quality() { return this.quality; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], url);
        writer.writeString($responseFields[2], quality);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "File{" + "__typename=" + __typename + ", url=" + url + ", quality=" + quality + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof File) { File that = (File) o; return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url)) && (this.quality == null ? that.quality == null : this.quality.equals(that.quality)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003; h ^= (quality == null) ? 0 : quality.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<File> {
      @Override public File map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String quality = reader.readString($responseFields[2]);
        return new File(__typename, url, quality);
      }
    }
  }
  public static class Country {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("localizedName", "localizedName", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String name;
    @Nullable final String localizedName;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Country(String __typename, String id, String name, String localizedName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.localizedName = localizedName;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String name() { return this.name; }
    public String localizedName() { return this.localizedName; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], name);
        writer.writeString($responseFields[3], localizedName);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Country{" + "__typename=" + __typename + ", id=" + id + ", name=" + name + ", localizedName=" + localizedName + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Country) { Country that = (Country) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.localizedName == null ? that.localizedName == null : this.localizedName.equals(that.localizedName)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (localizedName == null) ? 0 : localizedName.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Country> {
      @Override public Country map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String localizedName = reader.readString($responseFields[3]);
        return new Country(__typename, id, name, localizedName);
      }
    }
  }
  public static class Stats {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("wantToSeeCount", "wantToSeeCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("userRating", "userRating", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("userReview", "userReview", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pressReview", "pressReview", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer wantToSeeCount;
    @Nullable final UserRating userRating;
    @Nullable final UserReview userReview;
    @Nullable final PressReview pressReview;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Stats(String __typename, Integer wantToSeeCount, UserRating userRating, UserReview userReview, PressReview pressReview) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.wantToSeeCount = wantToSeeCount;
      this.userRating = userRating;
      this.userReview = userReview;
      this.pressReview = pressReview;
    }
    public String __typename() { return this.__typename; }
    public Integer wantToSeeCount() { return this.wantToSeeCount; }
    public UserRating userRating() { return this.userRating; }
    public UserReview userReview() { return this.userReview; }
    public PressReview pressReview() { return this.pressReview; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], wantToSeeCount);
        writer.writeObject($responseFields[2], userRating != null ? userRating.marshaller() : null);
        writer.writeObject($responseFields[3], userReview != null ? userReview.marshaller() : null);
        writer.writeObject($responseFields[4], pressReview != null ? pressReview.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Stats{" + "__typename=" + __typename + ", wantToSeeCount=" + wantToSeeCount + ", userRating=" + userRating + ", userReview=" + userReview + ", pressReview=" + pressReview + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Stats) { Stats that = (Stats) o; return this.__typename.equals(that.__typename) && (this.wantToSeeCount == null ? that.wantToSeeCount == null : this.wantToSeeCount.equals(that.wantToSeeCount)) && (this.userRating == null ? that.userRating == null : this.userRating.equals(that.userRating)) && (this.userReview == null ? that.userReview == null : this.userReview.equals(that.userReview)) && (this.pressReview == null ? that.pressReview == null : this.pressReview.equals(that.pressReview)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (wantToSeeCount == null) ? 0 : wantToSeeCount.hashCode();
        h *= 1000003; h ^= (userRating == null) ? 0 : userRating.hashCode();
        h *= 1000003; h ^= (userReview == null) ? 0 : userReview.hashCode();
        h *= 1000003; h ^= (pressReview == null) ? 0 : pressReview.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Stats> {
      final UserRating.Mapper userRatingFieldMapper = new UserRating.Mapper();
      final UserReview.Mapper userReviewFieldMapper = new UserReview.Mapper();
      final PressReview.Mapper pressReviewFieldMapper = new PressReview.Mapper();
      @Override public Stats map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer wantToSeeCount = reader.readInt($responseFields[1]);
        final UserRating userRating = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<UserRating>() { @Override public UserRating read(ResponseReader reader) { return userRatingFieldMapper.map(reader); } });
        final UserReview userReview = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<UserReview>() { @Override public UserReview read(ResponseReader reader) { return userReviewFieldMapper.map(reader); } });
        final PressReview pressReview = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<PressReview>() { @Override public PressReview read(ResponseReader reader) { return pressReviewFieldMapper.map(reader); } });
        return new Stats(__typename, wantToSeeCount, userRating, userReview, pressReview);
      }
    }
  }
  public static class PressReview {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("score", "score", new UnmodifiableMapBuilder<String, Object>(1).put("base", new java.math.BigDecimal("5")).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer count;
    @Nullable final Double score;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PressReview(String __typename, Integer count, Double score) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
      this.score = score;
    }
    public String __typename() { return this.__typename; }
    public Integer count() { return this.count; }
    public Double score() { return this.score; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], count);
        writer.writeDouble($responseFields[2], score);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PressReview{" + "__typename=" + __typename + ", count=" + count + ", score=" + score + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PressReview) { PressReview that = (PressReview) o; return this.__typename.equals(that.__typename) && (this.count == null ? that.count == null : this.count.equals(that.count)) && (this.score == null ? that.score == null : this.score.equals(that.score)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (count == null) ? 0 : count.hashCode();
        h *= 1000003; h ^= (score == null) ? 0 : score.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PressReview> {
      @Override public PressReview map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer count = reader.readInt($responseFields[1]);
        final Double score = reader.readDouble($responseFields[2]);
        return new PressReview(__typename, count, score);
      }
    }
  }
  public static class UserReview {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("distribution", "distribution", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer count;
    @Nullable final List<String> distribution;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public UserReview(String __typename, Integer count, List<String> distribution) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
      this.distribution = distribution;
    }
    public String __typename() { return this.__typename; }
    public Integer count() { return this.count; }
    public List<String> distribution() { return this.distribution; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], count);
        writer.writeList($responseFields[2], distribution, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "UserReview{" + "__typename=" + __typename + ", count=" + count + ", distribution=" + distribution + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof UserReview) { UserReview that = (UserReview) o; return this.__typename.equals(that.__typename) && (this.count == null ? that.count == null : this.count.equals(that.count)) && (this.distribution == null ? that.distribution == null : this.distribution.equals(that.distribution)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (count == null) ? 0 : count.hashCode();
        h *= 1000003; h ^= (distribution == null) ? 0 : distribution.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<UserReview> {
      @Override public UserReview map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer count = reader.readInt($responseFields[1]);
        final List<String> distribution = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        return new UserReview(__typename, count, distribution);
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
  public static class Cast {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Cast(String __typename, Integer totalCount) {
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
      if ($toString == null) { $toString = "Cast{" + "__typename=" + __typename + ", totalCount=" + totalCount + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Cast) { Cast that = (Cast) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)); }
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
    public static final class Mapper implements ResponseFieldMapper<Cast> {
      @Override public Cast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        return new Cast(__typename, totalCount);
      }
    }
  }
  public static class TriviasCount {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public TriviasCount(String __typename, Integer totalCount) {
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
      if ($toString == null) { $toString = "TriviasCount{" + "__typename=" + __typename + ", totalCount=" + totalCount + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof TriviasCount) { TriviasCount that = (TriviasCount) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)); }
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
    public static final class Mapper implements ResponseFieldMapper<TriviasCount> {
      @Override public TriviasCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        return new TriviasCount(__typename, totalCount);
      }
    }
  }
  public static class SelectionsCount {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public SelectionsCount(String __typename, Integer totalCount) {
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
      if ($toString == null) { $toString = "SelectionsCount{" + "__typename=" + __typename + ", totalCount=" + totalCount + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof SelectionsCount) { SelectionsCount that = (SelectionsCount) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)); }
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
    public static final class Mapper implements ResponseFieldMapper<SelectionsCount> {
      @Override public SelectionsCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        return new SelectionsCount(__typename, totalCount);
      }
    }
  }
  public static class Seasons {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final List<Edge4> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Seasons(String __typename, Integer totalCount, List<Edge4> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public List<Edge4> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter<Edge4>() { @Override public void write(List<? extends Edge4> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge4 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Seasons{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Seasons) { Seasons that = (Seasons) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Seasons> {
      final Edge4.Mapper edgesFieldMapper = new Edge4.Mapper();
      @Override public Seasons map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final List<Edge4> edges = reader.readList($responseFields[2], new ResponseReader.ListReader<Edge4>() { @Override public Edge4 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge4>() { @Override public Edge4 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Seasons(__typename, totalCount, edges);
      }
    }
  }
  public static class Edge4 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node4 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge4(String __typename, Node4 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node4 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge4{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge4) { Edge4 that = (Edge4) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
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
    public static final class Mapper implements ResponseFieldMapper<Edge4> {
      final Node4.Mapper nodeFieldMapper = new Node4.Mapper();
      @Override public Edge4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node4 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node4>() { @Override public Node4 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge4(__typename, node);
      }
    }
  }
  public static class Node4 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @NotNull private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node4(String __typename, @NotNull Fragments fragments) {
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
      if ($toString == null) { $toString = "Node4{" + "__typename=" + __typename + ", fragments=" + fragments + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node4) { Node4 that = (Node4) o; return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments); }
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
      @NotNull final SeasonFragmentVeryLight seasonFragmentVeryLight;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      public Fragments(SeasonFragmentVeryLight seasonFragmentVeryLight) {
        this.seasonFragmentVeryLight = Utils.checkNotNull(seasonFragmentVeryLight, "seasonFragmentVeryLight == null");
      }
      public SeasonFragmentVeryLight seasonFragmentVeryLight() { return this.seasonFragmentVeryLight; }
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
          if (seasonFragmentVeryLight != null) { writer.writeFragment(seasonFragmentVeryLight.marshaller()); }
        } };
      }
      @Override public String toString() {
        if ($toString == null) { $toString = "Fragments{" + "seasonFragmentVeryLight=" + seasonFragmentVeryLight + "}"; }
        return $toString;
      }
      @Override public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o instanceof Fragments) { Fragments that = (Fragments) o; return (this.seasonFragmentVeryLight == null ? that.seasonFragmentVeryLight == null : this.seasonFragmentVeryLight.equals(that.seasonFragmentVeryLight)); }
        return false;
      }
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003; h ^= (seasonFragmentVeryLight == null) ? 0 : seasonFragmentVeryLight.hashCode();
          $hashCode = h; $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
        final SeasonFragmentVeryLight.Mapper seasonFragmentVeryLightFieldMapper = new SeasonFragmentVeryLight.Mapper();
        @Override @NotNull public Fragments map(ResponseReader reader) {
          final SeasonFragmentVeryLight seasonFragmentVeryLight = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SeasonFragmentVeryLight>() { @Override public SeasonFragmentVeryLight read(ResponseReader reader) { return seasonFragmentVeryLightFieldMapper.map(reader); } });
          return new Fragments(seasonFragmentVeryLight);
        }
      }
    }
    public static final class Mapper implements ResponseFieldMapper<Node4> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      @Override public Node4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node4(__typename, fragments);
      }
    }
  }
  public static class Storyline {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<Edge3> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Storyline(String __typename, List<Edge3> edges) {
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
      if ($toString == null) { $toString = "Storyline{" + "__typename=" + __typename + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Storyline) { Storyline that = (Storyline) o; return this.__typename.equals(that.__typename) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<Storyline> {
      final Edge3.Mapper edgesFieldMapper = new Edge3.Mapper();
      @Override public Storyline map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Edge3> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge3>() { @Override public Edge3 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge3>() { @Override public Edge3 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Storyline(__typename, edges);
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
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("person", "person", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Position1 position;
    @Nullable final Person1 person;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node3(String __typename, Position1 position, Person1 person) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.position = position;
      this.person = person;
    }
    public String __typename() { return this.__typename; }
    public Position1 position() { return this.position; }
    public Person1 person() { return this.person; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], position != null ? position.marshaller() : null);
        writer.writeObject($responseFields[2], person != null ? person.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node3{" + "__typename=" + __typename + ", position=" + position + ", person=" + person + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node3) { Node3 that = (Node3) o; return this.__typename.equals(that.__typename) && (this.position == null ? that.position == null : this.position.equals(that.position)) && (this.person == null ? that.person == null : this.person.equals(that.person)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003; h ^= (person == null) ? 0 : person.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node3> {
      final Position1.Mapper positionFieldMapper = new Position1.Mapper();
      final Person1.Mapper personFieldMapper = new Person1.Mapper();
      @Override public Node3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Position1 position = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Position1>() { @Override public Position1 read(ResponseReader reader) { return positionFieldMapper.map(reader); } });
        final Person1 person = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Person1>() { @Override public Person1 read(ResponseReader reader) { return personFieldMapper.map(reader); } });
        return new Node3(__typename, position, person);
      }
    }
  }
  public static class Person1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("picture", "picture", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String firstName;
    @Nullable final String lastName;
    @Nullable final Picture1 picture;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Person1(String __typename, String id, String firstName, String lastName, Picture1 picture) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.firstName = firstName;
      this.lastName = lastName;
      this.picture = picture;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String firstName() { return this.firstName; }
    public String lastName() { return this.lastName; }
    public Picture1 picture() { return this.picture; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], firstName);
        writer.writeString($responseFields[3], lastName);
        writer.writeObject($responseFields[4], picture != null ? picture.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Person1{" + "__typename=" + __typename + ", id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + ", picture=" + picture + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Person1) { Person1 that = (Person1) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName)) && (this.picture == null ? that.picture == null : this.picture.equals(that.picture)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003; h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003; h ^= (picture == null) ? 0 : picture.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Person1> {
      final Picture1.Mapper pictureFieldMapper = new Picture1.Mapper();
      @Override public Person1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String firstName = reader.readString($responseFields[2]);
        final String lastName = reader.readString($responseFields[3]);
        final Picture1 picture = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Picture1>() { @Override public Picture1 read(ResponseReader reader) { return pictureFieldMapper.map(reader); } });
        return new Person1(__typename, id, firstName, lastName, picture);
      }
    }
  }
  public static class Picture1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Picture1(String __typename, String url) {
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
      if ($toString == null) { $toString = "Picture1{" + "__typename=" + __typename + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Picture1) { Picture1 that = (Picture1) o; return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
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
    public static final class Mapper implements ResponseFieldMapper<Picture1> {
      @Override public Picture1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Picture1(__typename, url);
      }
    }
  }
  public static class Position1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String name;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Position1(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }
    public String __typename() { return this.__typename; }
    public String name() { return this.name; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], name);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Position1{" + "__typename=" + __typename + ", name=" + name + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Position1) { Position1 that = (Position1) o; return this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Position1> {
      @Override public Position1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Position1(__typename, name);
      }
    }
  }
  public static class Direction {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<Edge2> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Direction(String __typename, List<Edge2> edges) {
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
      if ($toString == null) { $toString = "Direction{" + "__typename=" + __typename + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Direction) { Direction that = (Direction) o; return this.__typename.equals(that.__typename) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<Direction> {
      final Edge2.Mapper edgesFieldMapper = new Edge2.Mapper();
      @Override public Direction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Edge2> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge2>() { @Override public Edge2 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge2>() { @Override public Edge2 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Direction(__typename, edges);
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
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("person", "person", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Position position;
    @Nullable final Person person;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node2(String __typename, Position position, Person person) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.position = position;
      this.person = person;
    }
    public String __typename() { return this.__typename; }
    public Position position() { return this.position; }
    public Person person() { return this.person; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], position != null ? position.marshaller() : null);
        writer.writeObject($responseFields[2], person != null ? person.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node2{" + "__typename=" + __typename + ", position=" + position + ", person=" + person + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node2) { Node2 that = (Node2) o; return this.__typename.equals(that.__typename) && (this.position == null ? that.position == null : this.position.equals(that.position)) && (this.person == null ? that.person == null : this.person.equals(that.person)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003; h ^= (person == null) ? 0 : person.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node2> {
      final Position.Mapper positionFieldMapper = new Position.Mapper();
      final Person.Mapper personFieldMapper = new Person.Mapper();
      @Override public Node2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Position position = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Position>() { @Override public Position read(ResponseReader reader) { return positionFieldMapper.map(reader); } });
        final Person person = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Person>() { @Override public Person read(ResponseReader reader) { return personFieldMapper.map(reader); } });
        return new Node2(__typename, position, person);
      }
    }
  }
  public static class Person {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("picture", "picture", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String firstName;
    @Nullable final String lastName;
    @Nullable final Picture picture;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Person(String __typename, String id, String firstName, String lastName, Picture picture) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.firstName = firstName;
      this.lastName = lastName;
      this.picture = picture;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String firstName() { return this.firstName; }
    public String lastName() { return this.lastName; }
    public Picture picture() { return this.picture; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], firstName);
        writer.writeString($responseFields[3], lastName);
        writer.writeObject($responseFields[4], picture != null ? picture.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Person{" + "__typename=" + __typename + ", id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + ", picture=" + picture + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Person) { Person that = (Person) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName)) && (this.picture == null ? that.picture == null : this.picture.equals(that.picture)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003; h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003; h ^= (picture == null) ? 0 : picture.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Person> {
      final Picture.Mapper pictureFieldMapper = new Picture.Mapper();
      @Override public Person map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String firstName = reader.readString($responseFields[2]);
        final String lastName = reader.readString($responseFields[3]);
        final Picture picture = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Picture>() { @Override public Picture read(ResponseReader reader) { return pictureFieldMapper.map(reader); } });
        return new Person(__typename, id, firstName, lastName, picture);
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
  public static class Position {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String name;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Position(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }
    public String __typename() { return this.__typename; }
    public String name() { return this.name; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], name);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Position{" + "__typename=" + __typename + ", name=" + name + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Position) { Position that = (Position) o; return this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Position> {
      @Override public Position map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Position(__typename, name);
      }
    }
  }
  public static class Poster {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Poster(String __typename, String id, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.url = url;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String url() { return this.url; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], url);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Poster{" + "__typename=" + __typename + ", id=" + id + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Poster) { Poster that = (Poster) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Poster> {
      @Override public Poster map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        return new Poster(__typename, id, url);
      }
    }
  }
  public static class OriginalBroadcast {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("channel", "channel", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("firstAiredDate", "firstAiredDate", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Channel channel;
    @Nullable final FirstAiredDate firstAiredDate;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public OriginalBroadcast(String __typename, Channel channel, FirstAiredDate firstAiredDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.channel = channel;
      this.firstAiredDate = firstAiredDate;
    }
    public String __typename() { return this.__typename; }
    public Channel channel() { return this.channel; }
    public FirstAiredDate firstAiredDate() { return this.firstAiredDate; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], channel != null ? channel.marshaller() : null);
        writer.writeObject($responseFields[2], firstAiredDate != null ? firstAiredDate.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "OriginalBroadcast{" + "__typename=" + __typename + ", channel=" + channel + ", firstAiredDate=" + firstAiredDate + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof OriginalBroadcast) { OriginalBroadcast that = (OriginalBroadcast) o; return this.__typename.equals(that.__typename) && (this.channel == null ? that.channel == null : this.channel.equals(that.channel)) && (this.firstAiredDate == null ? that.firstAiredDate == null : this.firstAiredDate.equals(that.firstAiredDate)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (channel == null) ? 0 : channel.hashCode();
        h *= 1000003; h ^= (firstAiredDate == null) ? 0 : firstAiredDate.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<OriginalBroadcast> {
      final Channel.Mapper channelFieldMapper = new Channel.Mapper();
      final FirstAiredDate.Mapper firstAiredDateFieldMapper = new FirstAiredDate.Mapper();
      @Override public OriginalBroadcast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Channel channel = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Channel>() { @Override public Channel read(ResponseReader reader) { return channelFieldMapper.map(reader); } });
        final FirstAiredDate firstAiredDate = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<FirstAiredDate>() { @Override public FirstAiredDate read(ResponseReader reader) { return firstAiredDateFieldMapper.map(reader); } });
        return new OriginalBroadcast(__typename, channel, firstAiredDate);
      }
    }
  }
  public static class FirstAiredDate {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String date;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public FirstAiredDate(String __typename, String date) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
    }
    public String __typename() { return this.__typename; }
    public String date() { return this.date; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], date);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "FirstAiredDate{" + "__typename=" + __typename + ", date=" + date + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof FirstAiredDate) { FirstAiredDate that = (FirstAiredDate) o; return this.__typename.equals(that.__typename) && (this.date == null ? that.date == null : this.date.equals(that.date)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (date == null) ? 0 : date.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<FirstAiredDate> {
      @Override public FirstAiredDate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        return new FirstAiredDate(__typename, date);
      }
    }
  }
  public static class Channel {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String name;
    @Nullable final String id;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Channel(String __typename, String name, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.id = id;
    }
    public String __typename() { return this.__typename; }
    public String name() { return this.name; }
    public String id() { return this.id; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], name);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Channel{" + "__typename=" + __typename + ", name=" + name + ", id=" + id + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Channel) { Channel that = (Channel) o; return this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.id == null ? that.id == null : this.id.equals(that.id)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Channel> {
      @Override public Channel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Channel(__typename, name, id);
      }
    }
  }
  public static class Synopsis_json {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("body", "body", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Object body;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Synopsis_json(String __typename, Object body) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.body = body;
    }
    public String __typename() { return this.__typename; }
    public Object body() { return this.body; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], body);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Synopsis_json{" + "__typename=" + __typename + ", body=" + body + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Synopsis_json) { Synopsis_json that = (Synopsis_json) o; return this.__typename.equals(that.__typename) && (this.body == null ? that.body == null : this.body.equals(that.body)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (body == null) ? 0 : body.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Synopsis_json> {
      @Override public Synopsis_json map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Object body = (Object) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Synopsis_json(__typename, body);
      }
    }
  }
  public static class DVDProducts {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<Edge1> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public DVDProducts(String __typename, List<Edge1> edges) {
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
      final Edge1.Mapper edgesFieldMapper = new Edge1.Mapper();
      @Override public DVDProducts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Edge1> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge1>() { @Override public Edge1 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge1>() { @Override public Edge1 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new DVDProducts(__typename, edges);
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
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node1(String __typename, String id) {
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
      if ($toString == null) { $toString = "Node1{" + "__typename=" + __typename + ", id=" + id + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node1) { Node1 that = (Node1) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)); }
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
    public static final class Mapper implements ResponseFieldMapper<Node1> {
      @Override public Node1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Node1(__typename, id);
      }
    }
  }
  public static class VODProducts {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public VODProducts(String __typename, List<Edge> edges) {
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
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public VODProducts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new VODProducts(__typename, edges);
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
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String __typename, String id) {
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
      if ($toString == null) { $toString = "Node{" + "__typename=" + __typename + ", id=" + id + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)); }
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
    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Node(__typename, id);
      }
    }
  }
  public static class Flags {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasOnlineRelease", "hasOnlineRelease", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasDvdRelease", "hasDvdRelease", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasPhysicalProduct", "hasPhysicalProduct", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasOnlineProduct", "hasOnlineProduct", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasOnlineRelease;
    @Nullable final Boolean hasDvdRelease;
    @Nullable final Boolean hasPhysicalProduct;
    @Nullable final Boolean hasOnlineProduct;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Flags(String __typename, Boolean hasOnlineRelease, Boolean hasDvdRelease, Boolean hasPhysicalProduct, Boolean hasOnlineProduct) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasOnlineRelease = hasOnlineRelease;
      this.hasDvdRelease = hasDvdRelease;
      this.hasPhysicalProduct = hasPhysicalProduct;
      this.hasOnlineProduct = hasOnlineProduct;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasOnlineRelease() { return this.hasOnlineRelease; }
    public Boolean hasDvdRelease() { return this.hasDvdRelease; }
    public Boolean hasPhysicalProduct() { return this.hasPhysicalProduct; }
    public Boolean hasOnlineProduct() { return this.hasOnlineProduct; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasOnlineRelease);
        writer.writeBoolean($responseFields[2], hasDvdRelease);
        writer.writeBoolean($responseFields[3], hasPhysicalProduct);
        writer.writeBoolean($responseFields[4], hasOnlineProduct);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Flags{" + "__typename=" + __typename + ", hasOnlineRelease=" + hasOnlineRelease + ", hasDvdRelease=" + hasDvdRelease + ", hasPhysicalProduct=" + hasPhysicalProduct + ", hasOnlineProduct=" + hasOnlineProduct + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Flags) { Flags that = (Flags) o; return this.__typename.equals(that.__typename) && (this.hasOnlineRelease == null ? that.hasOnlineRelease == null : this.hasOnlineRelease.equals(that.hasOnlineRelease)) && (this.hasDvdRelease == null ? that.hasDvdRelease == null : this.hasDvdRelease.equals(that.hasDvdRelease)) && (this.hasPhysicalProduct == null ? that.hasPhysicalProduct == null : this.hasPhysicalProduct.equals(that.hasPhysicalProduct)) && (this.hasOnlineProduct == null ? that.hasOnlineProduct == null : this.hasOnlineProduct.equals(that.hasOnlineProduct)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasOnlineRelease == null) ? 0 : hasOnlineRelease.hashCode();
        h *= 1000003; h ^= (hasDvdRelease == null) ? 0 : hasDvdRelease.hashCode();
        h *= 1000003; h ^= (hasPhysicalProduct == null) ? 0 : hasPhysicalProduct.hashCode();
        h *= 1000003; h ^= (hasOnlineProduct == null) ? 0 : hasOnlineProduct.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Flags> {
      @Override public Flags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasOnlineRelease = reader.readBoolean($responseFields[1]);
        final Boolean hasDvdRelease = reader.readBoolean($responseFields[2]);
        final Boolean hasPhysicalProduct = reader.readBoolean($responseFields[3]);
        final Boolean hasOnlineProduct = reader.readBoolean($responseFields[4]);
        return new Flags(__typename, hasOnlineRelease, hasDvdRelease, hasPhysicalProduct, hasOnlineProduct);
      }
    }
  }
  public static class ReleaseFlags {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("product", "product", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Product product;
    @NotNull private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public ReleaseFlags(String __typename, Product product, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.product = product;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    public String __typename() { return this.__typename; }
    public Product product() { return this.product; }
    @NotNull public Fragments fragments() { return this.fragments; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], product != null ? product.marshaller() : null);
        fragments.marshaller().marshal(writer);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "ReleaseFlags{" + "__typename=" + __typename + ", product=" + product + ", fragments=" + fragments + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof ReleaseFlags) { ReleaseFlags that = (ReleaseFlags) o; return this.__typename.equals(that.__typename) && (this.product == null ? that.product == null : this.product.equals(that.product)) && this.fragments.equals(that.fragments); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (product == null) ? 0 : product.hashCode();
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
      final Product.Mapper productFieldMapper = new Product.Mapper();
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      @Override public ReleaseFlags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Product product = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Product>() { @Override public Product read(ResponseReader reader) { return productFieldMapper.map(reader); } });
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ReleaseFlags(__typename, product, fragments);
      }
    }
  }
  public static class Product {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("online", "online", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("physical", "physical", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Online online;
    @Nullable final Physical physical;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Product(String __typename, Online online, Physical physical) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.online = online;
      this.physical = physical;
    }
    public String __typename() { return this.__typename; }
    public Online online() { return this.online; }
    public Physical physical() { return this.physical; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], online != null ? online.marshaller() : null);
        writer.writeObject($responseFields[2], physical != null ? physical.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Product{" + "__typename=" + __typename + ", online=" + online + ", physical=" + physical + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Product) { Product that = (Product) o; return this.__typename.equals(that.__typename) && (this.online == null ? that.online == null : this.online.equals(that.online)) && (this.physical == null ? that.physical == null : this.physical.equals(that.physical)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (online == null) ? 0 : online.hashCode();
        h *= 1000003; h ^= (physical == null) ? 0 : physical.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Product> {
      final Online.Mapper onlineFieldMapper = new Online.Mapper();
      final Physical.Mapper physicalFieldMapper = new Physical.Mapper();
      @Override public Product map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Online online = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Online>() { @Override public Online read(ResponseReader reader) { return onlineFieldMapper.map(reader); } });
        final Physical physical = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Physical>() { @Override public Physical read(ResponseReader reader) { return physicalFieldMapper.map(reader); } });
        return new Product(__typename, online, physical);
      }
    }
  }
  public static class Physical {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("global", "global", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("dvd", "dvd", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("bluray", "bluray", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String global;
    @Nullable final String dvd;
    @Nullable final String bluray;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Physical(String __typename, String global, String dvd, String bluray) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.global = global;
      this.dvd = dvd;
      this.bluray = bluray;
    }
    public String __typename() { return this.__typename; }
    public String global() { return this.global; }
    public String dvd() { return this.dvd; }
    public String bluray() { return this.bluray; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], global);
        writer.writeString($responseFields[2], dvd);
        writer.writeString($responseFields[3], bluray);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Physical{" + "__typename=" + __typename + ", global=" + global + ", dvd=" + dvd + ", bluray=" + bluray + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Physical) { Physical that = (Physical) o; return this.__typename.equals(that.__typename) && (this.global == null ? that.global == null : this.global.equals(that.global)) && (this.dvd == null ? that.dvd == null : this.dvd.equals(that.dvd)) && (this.bluray == null ? that.bluray == null : this.bluray.equals(that.bluray)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (global == null) ? 0 : global.hashCode();
        h *= 1000003; h ^= (dvd == null) ? 0 : dvd.hashCode();
        h *= 1000003; h ^= (bluray == null) ? 0 : bluray.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Physical> {
      @Override public Physical map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String global = reader.readString($responseFields[1]);
        final String dvd = reader.readString($responseFields[2]);
        final String bluray = reader.readString($responseFields[3]);
        return new Physical(__typename, global, dvd, bluray);
      }
    }
  }
  public static class Online {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("global", "global", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("svod", "svod", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("vod", "vod", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String global;
    @Nullable final String svod;
    @Nullable final String vod;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Online(String __typename, String global, String svod, String vod) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.global = global;
      this.svod = svod;
      this.vod = vod;
    }
    public String __typename() { return this.__typename; }
    public String global() { return this.global; }
    public String svod() { return this.svod; }
    public String vod() { return this.vod; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], global);
        writer.writeString($responseFields[2], svod);
        writer.writeString($responseFields[3], vod);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Online{" + "__typename=" + __typename + ", global=" + global + ", svod=" + svod + ", vod=" + vod + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Online) { Online that = (Online) o; return this.__typename.equals(that.__typename) && (this.global == null ? that.global == null : this.global.equals(that.global)) && (this.svod == null ? that.svod == null : this.svod.equals(that.svod)) && (this.vod == null ? that.vod == null : this.vod.equals(that.vod)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (global == null) ? 0 : global.hashCode();
        h *= 1000003; h ^= (svod == null) ? 0 : svod.hashCode();
        h *= 1000003; h ^= (vod == null) ? 0 : vod.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Online> {
      @Override public Online map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String global = reader.readString($responseFields[1]);
        final String svod = reader.readString($responseFields[2]);
        final String vod = reader.readString($responseFields[3]);
        return new Online(__typename, global, svod, vod);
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
  public static class Release {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("companies", "companies", new UnmodifiableMapBuilder<String, Object>(1).put("activity", java.util.Arrays.<Object>asList("DISTRIBUTION_COMPANIES")).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<Company> companies;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Release(String __typename, List<Company> companies) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.companies = companies;
    }
    public String __typename() { return this.__typename; }
    public List<Company> companies() { return this.companies; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], companies, new ResponseWriter.ListWriter<Company>() { @Override public void write(List<? extends Company> items, ResponseWriter.ListItemWriter listItemWriter) { for (Company item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Release{" + "__typename=" + __typename + ", companies=" + companies + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Release) { Release that = (Release) o; return this.__typename.equals(that.__typename) && (this.companies == null ? that.companies == null : this.companies.equals(that.companies)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (companies == null) ? 0 : companies.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Release> {
      final Company.Mapper companiesFieldMapper = new Company.Mapper();
      @Override public Release map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Company> companies = reader.readList($responseFields[1], new ResponseReader.ListReader<Company>() { @Override public Company read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Company>() { @Override public Company read(ResponseReader reader) { return companiesFieldMapper.map(reader); } }); } });
        return new Release(__typename, companies);
      }
    }
  }
  public static class Company {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("company", "company", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Company1 company;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Company(String __typename, Company1 company) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.company = company;
    }
    public String __typename() { return this.__typename; }
    public Company1 company() { return this.company; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], company != null ? company.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Company{" + "__typename=" + __typename + ", company=" + company + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Company) { Company that = (Company) o; return this.__typename.equals(that.__typename) && (this.company == null ? that.company == null : this.company.equals(that.company)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (company == null) ? 0 : company.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Company> {
      final Company1.Mapper companyFieldMapper = new Company1.Mapper();
      @Override public Company map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Company1 company = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Company1>() { @Override public Company1 read(ResponseReader reader) { return companyFieldMapper.map(reader); } });
        return new Company(__typename, company);
      }
    }
  }
  public static class Company1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String name;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Company1(String __typename, String id, String name) {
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
      if ($toString == null) { $toString = "Company1{" + "__typename=" + __typename + ", id=" + id + ", name=" + name + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Company1) { Company1 that = (Company1) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.name == null ? that.name == null : this.name.equals(that.name)); }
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
    public static final class Mapper implements ResponseFieldMapper<Company1> {
      @Override public Company1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Company1(__typename, id, name);
      }
    }
  }
}

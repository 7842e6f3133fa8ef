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

public class MovieFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = 
        "fragment MovieFragment on Movie {\n"
        + "  __typename\n"
        + "  id\n"
        + "  internalId\n"
        + "  title\n"
        + "  originalTitle\n"
        + "  genres\n"
        + "  type\n"
        + "  poster {\n"
        + "    __typename\n"
        + "    id\n"
        + "    internalId\n"
        + "    url\n"
        + "  }\n"
        + "  synopsis(long: $longSynopsis)\n"
        + "  synopsis_json {\n"
        + "    __typename\n"
        + "    body\n"
        + "  }\n"
        + "  mainRelease {\n"
        + "    __typename\n"
        + "    type\n"
        + "  }\n"
        + "  userAffinity @include(if: $isLogged) {\n"
        + "    __typename\n"
        + "    reason\n"
        + "    affinityScore\n"
        + "  }\n"
        + "  releaseFlags {\n"
        + "    __typename\n"
        + "    ...ReleaseUpcomingFragment\n"
        + "  }\n"
        + "  flags {\n"
        + "    __typename\n"
        + "    hasShowtime\n"
        + "    isPlayingNow\n"
        + "    hasOnlineProduct\n"
        + "    hasPhysicalProduct\n"
        + "    hasPreview\n"
        + "    isClub300Approved\n"
        + "  }\n"
        + "  linkedClub300News: news(tag: [\"NEWS_CLUB300\"]) {\n"
        + "    __typename\n"
        + "    ... on News {\n"
        + "      id\n"
        + "      headline\n"
        + "    }\n"
        + "  }\n"
        + "  cast(first: 5) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        role\n"
        + "        actor {\n"
        + "          __typename\n"
        + "          id\n"
        + "          internalId\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "        voiceActor {\n"
        + "          __typename\n"
        + "          id\n"
        + "          internalId\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "        originalVoiceActor {\n"
        + "          __typename\n"
        + "          id\n"
        + "          internalId\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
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
        + "  boxOfficeFR: boxOffice(type: ENTRY, country: FRANCE, period: WEEK) {\n"
        + "    __typename\n"
        + "    value\n"
        + "  }\n"
        + "  credits(department: DIRECTION, first: 5) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        person {\n"
        + "          __typename\n"
        + "          id\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "        position {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  editorialReviews {\n"
        + "    __typename\n"
        + "    rating\n"
        + "  }\n"
        + "  countries {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    localizedName\n"
        + "  }\n"
        + "  movieOperation: operation {\n"
        + "    __typename\n"
        + "    target {\n"
        + "      __typename\n"
        + "      main {\n"
        + "        __typename\n"
        + "        code\n"
        + "      }\n"
        + "      data\n"
        + "    }\n"
        + "  }\n"
        + "  videos(order: [LATEST], type: [TRAILER, TEASER]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    dailymotion\n"
        + "    duration\n"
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
        + "  releases(type: [RELEASED], country: $country) {\n"
        + "    __typename\n"
        + "    companies(activity: [DISTRIBUTION_COMPANIES]) {\n"
        + "      __typename\n"
        + "      company {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      precision\n"
        + "    }\n"
        + "    certificate {\n"
        + "      __typename\n"
        + "      label\n"
        + "      code\n"
        + "    }\n"
        + "  }\n"
        + "  svodReleases:releases(type: [SVOD_RELEASE], country: $country) {\n"
        + "    __typename\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      precision\n"
        + "    }\n"
        + "  }\n"
        + "  dvdReleases: releases(type: [DVD_RELEASE], country: $country) {\n"
        + "    __typename\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "    }\n"
        + "  }\n"
        + "  VODProducts: relatedProducts(type: [VOD, TVOD, VODEST], first: 1) {\n"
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
        + "  languages\n"
        + "  runtime\n"
        + "  theatersCount(country: [$country])\n"
        + "  relatedTags {\n"
        + "    __typename\n"
        + "    internalId\n"
        + "    name\n"
        + "    scope\n"
        + "  }\n"
        + "  data {\n"
        + "    __typename\n"
        + "    productionYear\n"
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
        + "}";
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("originalTitle", "originalTitle", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("genres", "genres", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("poster", "poster", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("synopsis", "synopsis", new UnmodifiableMapBuilder<String, Object>(1).put("long", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "longSynopsis").build()).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("synopsis_json", "synopsis_json", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("mainRelease", "mainRelease", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("userAffinity", "userAffinity", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("isLogged", false))), ResponseField.forObject("releaseFlags", "releaseFlags", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("flags", "flags", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("linkedClub300News", "news", new UnmodifiableMapBuilder<String, Object>(1).put("tag", java.util.Arrays.<Object>asList("NEWS_CLUB300")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("cast", "cast", new UnmodifiableMapBuilder<String, Object>(1).put("first", new java.math.BigDecimal("5")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("selectionsCount", "selection", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("imagesCount", "imagesCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("videosCount", "videosCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("newsCount", "newsCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("triviasCount", "trivias", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("stats", "stats", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("boxOfficeFR", "boxOffice", new UnmodifiableMapBuilder<String, Object>(3).put("type", "ENTRY").put("country", "FRANCE").put("period", "WEEK").build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("credits", "credits", new UnmodifiableMapBuilder<String, Object>(2).put("department", "DIRECTION").put("first", new java.math.BigDecimal("5")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("editorialReviews", "editorialReviews", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("countries", "countries", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("movieOperation", "operation", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("videos", "videos", new UnmodifiableMapBuilder<String, Object>(2).put("order", java.util.Arrays.<Object>asList("LATEST")).put("type", java.util.Arrays.<Object>asList("TRAILER", "TEASER")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("releases", "releases", new UnmodifiableMapBuilder<String, Object>(2).put("type", java.util.Arrays.<Object>asList("RELEASED")).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("svodReleases", "releases", new UnmodifiableMapBuilder<String, Object>(2).put("type", java.util.Arrays.<Object>asList("SVOD_RELEASE")).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("dvdReleases", "releases", new UnmodifiableMapBuilder<String, Object>(2).put("type", java.util.Arrays.<Object>asList("DVD_RELEASE")).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("VODProducts", "relatedProducts", new UnmodifiableMapBuilder<String, Object>(2).put("type", java.util.Arrays.<Object>asList("VOD", "TVOD", "VODEST")).put("first", new java.math.BigDecimal("1")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("DVDProducts", "relatedProducts", new UnmodifiableMapBuilder<String, Object>(2).put("type", java.util.Arrays.<Object>asList("DVD", "BLU_RAY")).put("first", new java.math.BigDecimal("1")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("languages", "languages", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("runtime", "runtime", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("theatersCount", "theatersCount", new UnmodifiableMapBuilder<String, Object>(1).put("country", java.util.Arrays.<Object>asList(new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build())).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("relatedTags", "relatedTags", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList())};
  @NotNull final String __typename;
  @Nullable final String id;
  @Nullable final Integer internalId;
  @Nullable final String title;
  @Nullable final String originalTitle;
  @Nullable final List<String> genres;
  @Nullable final String type;
  @Nullable final Poster poster;
  @Nullable final String synopsis;
  @Nullable final Synopsis_json synopsis_json;
  @Nullable final MainRelease mainRelease;
  @Nullable final UserAffinity userAffinity;
  @Nullable final ReleaseFlags releaseFlags;
  @Nullable final Flags flags;
  @Nullable final LinkedClub300News linkedClub300News;
  @Nullable final Cast cast;
  @Nullable final SelectionsCount selectionsCount;
  @Nullable final Integer imagesCount;
  @Nullable final Integer videosCount;
  @Nullable final Integer newsCount;
  @Nullable final List<TriviasCount> triviasCount;
  @Nullable final Stats stats;
  @Nullable final List<BoxOfficeFR> boxOfficeFR;
  @Nullable final Credits credits;
  @Nullable final List<EditorialReview> editorialReviews;
  @Nullable final List<Country> countries;
  @Nullable final MovieOperation movieOperation;
  @Nullable final List<Video> videos;
  @Nullable final List<Release> releases;
  @Nullable final List<SvodRelease> svodReleases;
  @Nullable final List<DvdRelease> dvdReleases;
  @Nullable final VODProducts VODProducts;
  @Nullable final DVDProducts DVDProducts;
  @Nullable final List<String> languages;
  @Nullable final String runtime;
  @Nullable final String theatersCount;
  @Nullable final List<RelatedTag> relatedTags;
  @Nullable final Data data;
  private transient volatile String $toString;
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;
  public MovieFragment(String __typename, String id, Integer internalId, String title, String originalTitle, List<String> genres, String type, Poster poster, String synopsis, Synopsis_json synopsis_json, MainRelease mainRelease, UserAffinity userAffinity, ReleaseFlags releaseFlags, Flags flags, LinkedClub300News linkedClub300News, Cast cast, SelectionsCount selectionsCount, Integer imagesCount, Integer videosCount, Integer newsCount, List<TriviasCount> triviasCount, Stats stats, List<BoxOfficeFR> boxOfficeFR, Credits credits, List<EditorialReview> editorialReviews, List<Country> countries, MovieOperation movieOperation, List<Video> videos, List<Release> releases, List<SvodRelease> svodReleases, List<DvdRelease> dvdReleases, VODProducts VODProducts, DVDProducts DVDProducts, List<String> languages, String runtime, String theatersCount, List<RelatedTag> relatedTags, Data data) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.internalId = internalId;
    this.title = title;
    this.originalTitle = originalTitle;
    this.genres = genres;
    this.type = type;
    this.poster = poster;
    this.synopsis = synopsis;
    this.synopsis_json = synopsis_json;
    this.mainRelease = mainRelease;
    this.userAffinity = userAffinity;
    this.releaseFlags = releaseFlags;
    this.flags = flags;
    this.linkedClub300News = linkedClub300News;
    this.cast = cast;
    this.selectionsCount = selectionsCount;
    this.imagesCount = imagesCount;
    this.videosCount = videosCount;
    this.newsCount = newsCount;
    this.triviasCount = triviasCount;
    this.stats = stats;
    this.boxOfficeFR = boxOfficeFR;
    this.credits = credits;
    this.editorialReviews = editorialReviews;
    this.countries = countries;
    this.movieOperation = movieOperation;
    this.videos = videos;
    this.releases = releases;
    this.svodReleases = svodReleases;
    this.dvdReleases = dvdReleases;
    this.VODProducts = VODProducts;
    this.DVDProducts = DVDProducts;
    this.languages = languages;
    this.runtime = runtime;
    this.theatersCount = theatersCount;
    this.relatedTags = relatedTags;
    this.data = data;
  }
  public String __typename() { return this.__typename; }
  public String id() { return this.id; }
  public Integer internalId() { return this.internalId; }
  public String title() { return this.title; }
  public String originalTitle() { return this.originalTitle; }
  public List<String> genres() { return this.genres; }
  public String type() { return this.type; }
  public Poster poster() { return this.poster; }
  public String synopsis() { return this.synopsis; }
  public Synopsis_json synopsis_json() { return this.synopsis_json; }
  public MainRelease mainRelease() { return this.mainRelease; }
  public UserAffinity userAffinity() { return this.userAffinity; }
  public ReleaseFlags releaseFlags() { return this.releaseFlags; }
  public Flags flags() { return this.flags; }
  public LinkedClub300News linkedClub300News() { return this.linkedClub300News; }
  public Cast cast() { return this.cast; }
  public SelectionsCount selectionsCount() { return this.selectionsCount; }
  public Integer imagesCount() { return this.imagesCount; }
  public Integer videosCount() { return this.videosCount; }
  public Integer newsCount() { return this.newsCount; }
  public List<TriviasCount> triviasCount() { return this.triviasCount; }
  public Stats stats() { return this.stats; }
  public List<BoxOfficeFR> boxOfficeFR() { return this.boxOfficeFR; }
  public Credits credits() { return this.credits; }
  public List<EditorialReview> editorialReviews() { return this.editorialReviews; }
  public List<Country> countries() { return this.countries; }
  public MovieOperation movieOperation() { return this.movieOperation; }
  public List<Video> videos() { return this.videos; }
  public List<Release> releases() { return this.releases; }
  public List<SvodRelease> svodReleases() { return this.svodReleases; }
  public List<DvdRelease> dvdReleases() { return this.dvdReleases; }
  public VODProducts VODProducts() { return this.VODProducts; }
  public DVDProducts DVDProducts() { return this.DVDProducts; }
  public List<String> languages() { return this.languages; }
  public String runtime() { return this.runtime; }
  public String theatersCount() { return this.theatersCount; }
  public List<RelatedTag> relatedTags() { return this.relatedTags; }
  public Data data() { return this.data; }
  @Override public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
      writer.writeString($responseFields[0], __typename);
      writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
      writer.writeInt($responseFields[2], internalId);
      writer.writeString($responseFields[3], title);
      writer.writeString($responseFields[4], originalTitle);
      writer.writeList($responseFields[5], genres, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
      writer.writeString($responseFields[6], type);
      writer.writeObject($responseFields[7], poster != null ? poster.marshaller() : null);
      writer.writeString($responseFields[8], synopsis);
      writer.writeObject($responseFields[9], synopsis_json != null ? synopsis_json.marshaller() : null);
      writer.writeObject($responseFields[10], mainRelease != null ? mainRelease.marshaller() : null);
      writer.writeObject($responseFields[11], userAffinity != null ? userAffinity.marshaller() : null);
      writer.writeObject($responseFields[12], releaseFlags != null ? releaseFlags.marshaller() : null);
      writer.writeObject($responseFields[13], flags != null ? flags.marshaller() : null);
      writer.writeObject($responseFields[14], linkedClub300News != null ? linkedClub300News.marshaller() : null);
      writer.writeObject($responseFields[15], cast != null ? cast.marshaller() : null);
      writer.writeObject($responseFields[16], selectionsCount != null ? selectionsCount.marshaller() : null);
      writer.writeInt($responseFields[17], imagesCount);
      writer.writeInt($responseFields[18], videosCount);
      writer.writeInt($responseFields[19], newsCount);
      writer.writeList($responseFields[20], triviasCount, new ResponseWriter.ListWriter<TriviasCount>() { @Override public void write(List<? extends TriviasCount> items, ResponseWriter.ListItemWriter listItemWriter) { for (TriviasCount item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeObject($responseFields[21], stats != null ? stats.marshaller() : null);
      writer.writeList($responseFields[22], boxOfficeFR, new ResponseWriter.ListWriter<BoxOfficeFR>() { @Override public void write(List<? extends BoxOfficeFR> items, ResponseWriter.ListItemWriter listItemWriter) { for (BoxOfficeFR item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeObject($responseFields[23], credits != null ? credits.marshaller() : null);
      writer.writeList($responseFields[24], editorialReviews, new ResponseWriter.ListWriter<EditorialReview>() { @Override public void write(List<? extends EditorialReview> items, ResponseWriter.ListItemWriter listItemWriter) { for (EditorialReview item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeList($responseFields[25], countries, new ResponseWriter.ListWriter<Country>() { @Override public void write(List<? extends Country> items, ResponseWriter.ListItemWriter listItemWriter) { for (Country item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeObject($responseFields[26], movieOperation != null ? movieOperation.marshaller() : null);
      writer.writeList($responseFields[27], videos, new ResponseWriter.ListWriter<Video>() { @Override public void write(List<? extends Video> items, ResponseWriter.ListItemWriter listItemWriter) { for (Video item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeList($responseFields[28], releases, new ResponseWriter.ListWriter<Release>() { @Override public void write(List<? extends Release> items, ResponseWriter.ListItemWriter listItemWriter) { for (Release item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeList($responseFields[29], svodReleases, new ResponseWriter.ListWriter<SvodRelease>() { @Override public void write(List<? extends SvodRelease> items, ResponseWriter.ListItemWriter listItemWriter) { for (SvodRelease item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeList($responseFields[30], dvdReleases, new ResponseWriter.ListWriter<DvdRelease>() { @Override public void write(List<? extends DvdRelease> items, ResponseWriter.ListItemWriter listItemWriter) { for (DvdRelease item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeObject($responseFields[31], VODProducts != null ? VODProducts.marshaller() : null);
      writer.writeObject($responseFields[32], DVDProducts != null ? DVDProducts.marshaller() : null);
      writer.writeList($responseFields[33], languages, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
      writer.writeString($responseFields[34], runtime);
      writer.writeString($responseFields[35], theatersCount);
      writer.writeList($responseFields[36], relatedTags, new ResponseWriter.ListWriter<RelatedTag>() { @Override public void write(List<? extends RelatedTag> items, ResponseWriter.ListItemWriter listItemWriter) { for (RelatedTag item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      writer.writeObject($responseFields[37], data != null ? data.marshaller() : null);
    } };
  }
  @Override public String toString() {
    if ($toString == null) { $toString = "MovieFragment{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", title=" + title + ", originalTitle=" + originalTitle + ", genres=" + genres + ", type=" + type + ", poster=" + poster + ", synopsis=" + synopsis + ", synopsis_json=" + synopsis_json + ", mainRelease=" + mainRelease + ", userAffinity=" + userAffinity + ", releaseFlags=" + releaseFlags + ", flags=" + flags + ", linkedClub300News=" + linkedClub300News + ", cast=" + cast + ", selectionsCount=" + selectionsCount + ", imagesCount=" + imagesCount + ", videosCount=" + videosCount + ", newsCount=" + newsCount + ", triviasCount=" + triviasCount + ", stats=" + stats + ", boxOfficeFR=" + boxOfficeFR + ", credits=" + credits + ", editorialReviews=" + editorialReviews + ", countries=" + countries + ", movieOperation=" + movieOperation + ", videos=" + videos + ", releases=" + releases + ", svodReleases=" + svodReleases + ", dvdReleases=" + dvdReleases + ", VODProducts=" + VODProducts + ", DVDProducts=" + DVDProducts + ", languages=" + languages + ", runtime=" + runtime + ", theatersCount=" + theatersCount + ", relatedTags=" + relatedTags + ", data=" + data + "}"; }
    return $toString;
  }
  @Override public boolean equals(Object o) {
    if (o == this) { return true; }
    if (o instanceof MovieFragment) { MovieFragment that = (MovieFragment) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.originalTitle == null ? that.originalTitle == null : this.originalTitle.equals(that.originalTitle)) && (this.genres == null ? that.genres == null : this.genres.equals(that.genres)) && (this.type == null ? that.type == null : this.type.equals(that.type)) && (this.poster == null ? that.poster == null : this.poster.equals(that.poster)) && (this.synopsis == null ? that.synopsis == null : this.synopsis.equals(that.synopsis)) && (this.synopsis_json == null ? that.synopsis_json == null : this.synopsis_json.equals(that.synopsis_json)) && (this.mainRelease == null ? that.mainRelease == null : this.mainRelease.equals(that.mainRelease)) && (this.userAffinity == null ? that.userAffinity == null : this.userAffinity.equals(that.userAffinity)) && (this.releaseFlags == null ? that.releaseFlags == null : this.releaseFlags.equals(that.releaseFlags)) && (this.flags == null ? that.flags == null : this.flags.equals(that.flags)) && (this.linkedClub300News == null ? that.linkedClub300News == null : this.linkedClub300News.equals(that.linkedClub300News)) && (this.cast == null ? that.cast == null : this.cast.equals(that.cast)) && (this.selectionsCount == null ? that.selectionsCount == null : this.selectionsCount.equals(that.selectionsCount)) && (this.imagesCount == null ? that.imagesCount == null : this.imagesCount.equals(that.imagesCount)) && (this.videosCount == null ? that.videosCount == null : this.videosCount.equals(that.videosCount)) && (this.newsCount == null ? that.newsCount == null : this.newsCount.equals(that.newsCount)) && (this.triviasCount == null ? that.triviasCount == null : this.triviasCount.equals(that.triviasCount)) && (this.stats == null ? that.stats == null : this.stats.equals(that.stats)) && (this.boxOfficeFR == null ? that.boxOfficeFR == null : this.boxOfficeFR.equals(that.boxOfficeFR)) && (this.credits == null ? that.credits == null : this.credits.equals(that.credits)) && (this.editorialReviews == null ? that.editorialReviews == null : this.editorialReviews.equals(that.editorialReviews)) && (this.countries == null ? that.countries == null : this.countries.equals(that.countries)) && (this.movieOperation == null ? that.movieOperation == null : this.movieOperation.equals(that.movieOperation)) && (this.videos == null ? that.videos == null : this.videos.equals(that.videos)) && (this.releases == null ? that.releases == null : this.releases.equals(that.releases)) && (this.svodReleases == null ? that.svodReleases == null : this.svodReleases.equals(that.svodReleases)) && (this.dvdReleases == null ? that.dvdReleases == null : this.dvdReleases.equals(that.dvdReleases)) && (this.VODProducts == null ? that.VODProducts == null : this.VODProducts.equals(that.VODProducts)) && (this.DVDProducts == null ? that.DVDProducts == null : this.DVDProducts.equals(that.DVDProducts)) && (this.languages == null ? that.languages == null : this.languages.equals(that.languages)) && (this.runtime == null ? that.runtime == null : this.runtime.equals(that.runtime)) && (this.theatersCount == null ? that.theatersCount == null : this.theatersCount.equals(that.theatersCount)) && (this.relatedTags == null ? that.relatedTags == null : this.relatedTags.equals(that.relatedTags)) && (this.data == null ? that.data == null : this.data.equals(that.data)); }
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
      h *= 1000003; h ^= (genres == null) ? 0 : genres.hashCode();
      h *= 1000003; h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003; h ^= (poster == null) ? 0 : poster.hashCode();
      h *= 1000003; h ^= (synopsis == null) ? 0 : synopsis.hashCode();
      h *= 1000003; h ^= (synopsis_json == null) ? 0 : synopsis_json.hashCode();
      h *= 1000003; h ^= (mainRelease == null) ? 0 : mainRelease.hashCode();
      h *= 1000003; h ^= (userAffinity == null) ? 0 : userAffinity.hashCode();
      h *= 1000003; h ^= (releaseFlags == null) ? 0 : releaseFlags.hashCode();
      h *= 1000003; h ^= (flags == null) ? 0 : flags.hashCode();
      h *= 1000003; h ^= (linkedClub300News == null) ? 0 : linkedClub300News.hashCode();
      h *= 1000003; h ^= (cast == null) ? 0 : cast.hashCode();
      h *= 1000003; h ^= (selectionsCount == null) ? 0 : selectionsCount.hashCode();
      h *= 1000003; h ^= (imagesCount == null) ? 0 : imagesCount.hashCode();
      h *= 1000003; h ^= (videosCount == null) ? 0 : videosCount.hashCode();
      h *= 1000003; h ^= (newsCount == null) ? 0 : newsCount.hashCode();
      h *= 1000003; h ^= (triviasCount == null) ? 0 : triviasCount.hashCode();
      h *= 1000003; h ^= (stats == null) ? 0 : stats.hashCode();
      h *= 1000003; h ^= (boxOfficeFR == null) ? 0 : boxOfficeFR.hashCode();
      h *= 1000003; h ^= (credits == null) ? 0 : credits.hashCode();
      h *= 1000003; h ^= (editorialReviews == null) ? 0 : editorialReviews.hashCode();
      h *= 1000003; h ^= (countries == null) ? 0 : countries.hashCode();
      h *= 1000003; h ^= (movieOperation == null) ? 0 : movieOperation.hashCode();
      h *= 1000003; h ^= (videos == null) ? 0 : videos.hashCode();
      h *= 1000003; h ^= (releases == null) ? 0 : releases.hashCode();
      h *= 1000003; h ^= (svodReleases == null) ? 0 : svodReleases.hashCode();
      h *= 1000003; h ^= (dvdReleases == null) ? 0 : dvdReleases.hashCode();
      h *= 1000003; h ^= (VODProducts == null) ? 0 : VODProducts.hashCode();
      h *= 1000003; h ^= (DVDProducts == null) ? 0 : DVDProducts.hashCode();
      h *= 1000003; h ^= (languages == null) ? 0 : languages.hashCode();
      h *= 1000003; h ^= (runtime == null) ? 0 : runtime.hashCode();
      h *= 1000003; h ^= (theatersCount == null) ? 0 : theatersCount.hashCode();
      h *= 1000003; h ^= (relatedTags == null) ? 0 : relatedTags.hashCode();
      h *= 1000003; h ^= (data == null) ? 0 : data.hashCode();
      $hashCode = h; $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  public static final class Mapper implements ResponseFieldMapper<MovieFragment> {
    final Poster.Mapper posterFieldMapper = new Poster.Mapper();
    final Synopsis_json.Mapper synopsis_jsonFieldMapper = new Synopsis_json.Mapper();
    final MainRelease.Mapper mainReleaseFieldMapper = new MainRelease.Mapper();
    final UserAffinity.Mapper userAffinityFieldMapper = new UserAffinity.Mapper();
    final ReleaseFlags.Mapper releaseFlagsFieldMapper = new ReleaseFlags.Mapper();
    final Flags.Mapper flagsFieldMapper = new Flags.Mapper();
    final LinkedClub300News.Mapper linkedClub300NewsFieldMapper = new LinkedClub300News.Mapper();
    final Cast.Mapper castFieldMapper = new Cast.Mapper();
    final SelectionsCount.Mapper selectionsCountFieldMapper = new SelectionsCount.Mapper();
    final TriviasCount.Mapper triviasCountFieldMapper = new TriviasCount.Mapper();
    final Stats.Mapper statsFieldMapper = new Stats.Mapper();
    final BoxOfficeFR.Mapper boxOfficeFRFieldMapper = new BoxOfficeFR.Mapper();
    final Credits.Mapper creditsFieldMapper = new Credits.Mapper();
    final EditorialReview.Mapper editorialReviewsFieldMapper = new EditorialReview.Mapper();
    final Country.Mapper countriesFieldMapper = new Country.Mapper();
    final MovieOperation.Mapper movieOperationFieldMapper = new MovieOperation.Mapper();
    final Video.Mapper videosFieldMapper = new Video.Mapper();
    final Release.Mapper releasesFieldMapper = new Release.Mapper();
    final SvodRelease.Mapper svodReleasesFieldMapper = new SvodRelease.Mapper();
    final DvdRelease.Mapper dvdReleasesFieldMapper = new DvdRelease.Mapper();
    final VODProducts.Mapper VODProductsFieldMapper = new VODProducts.Mapper();
    final DVDProducts.Mapper DVDProductsFieldMapper = new DVDProducts.Mapper();
    final RelatedTag.Mapper relatedTagsFieldMapper = new RelatedTag.Mapper();
    final Data.Mapper dataFieldMapper = new Data.Mapper();
    @Override public MovieFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Integer internalId = reader.readInt($responseFields[2]);
      final String title = reader.readString($responseFields[3]);
      final String originalTitle = reader.readString($responseFields[4]);
      final List<String> genres = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
      final String type = reader.readString($responseFields[6]);
      final Poster poster = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Poster>() { @Override public Poster read(ResponseReader reader) { return posterFieldMapper.map(reader); } });
      final String synopsis = reader.readString($responseFields[8]);
      final Synopsis_json synopsis_json = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Synopsis_json>() { @Override public Synopsis_json read(ResponseReader reader) { return synopsis_jsonFieldMapper.map(reader); } });
      final MainRelease mainRelease = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<MainRelease>() { @Override public MainRelease read(ResponseReader reader) { return mainReleaseFieldMapper.map(reader); } });
      final UserAffinity userAffinity = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<UserAffinity>() { @Override public UserAffinity read(ResponseReader reader) { return userAffinityFieldMapper.map(reader); } });
      final ReleaseFlags releaseFlags = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<ReleaseFlags>() { @Override public ReleaseFlags read(ResponseReader reader) { return releaseFlagsFieldMapper.map(reader); } });
      final Flags flags = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Flags>() { @Override public Flags read(ResponseReader reader) { return flagsFieldMapper.map(reader); } });
      final LinkedClub300News linkedClub300News = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<LinkedClub300News>() { @Override public LinkedClub300News read(ResponseReader reader) { return linkedClub300NewsFieldMapper.map(reader); } });
      final Cast cast = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Cast>() { @Override public Cast read(ResponseReader reader) { return castFieldMapper.map(reader); } });
      final SelectionsCount selectionsCount = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<SelectionsCount>() { @Override public SelectionsCount read(ResponseReader reader) { return selectionsCountFieldMapper.map(reader); } });
      final Integer imagesCount = reader.readInt($responseFields[17]);
      final Integer videosCount = reader.readInt($responseFields[18]);
      final Integer newsCount = reader.readInt($responseFields[19]);
      final List<TriviasCount> triviasCount = reader.readList($responseFields[20], new ResponseReader.ListReader<TriviasCount>() { @Override public TriviasCount read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<TriviasCount>() { @Override public TriviasCount read(ResponseReader reader) { return triviasCountFieldMapper.map(reader); } }); } });
      final Stats stats = reader.readObject($responseFields[21], new ResponseReader.ObjectReader<Stats>() { @Override public Stats read(ResponseReader reader) { return statsFieldMapper.map(reader); } });
      final List<BoxOfficeFR> boxOfficeFR = reader.readList($responseFields[22], new ResponseReader.ListReader<BoxOfficeFR>() { @Override public BoxOfficeFR read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<BoxOfficeFR>() { @Override public BoxOfficeFR read(ResponseReader reader) { return boxOfficeFRFieldMapper.map(reader); } }); } });
      final Credits credits = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<Credits>() { @Override public Credits read(ResponseReader reader) { return creditsFieldMapper.map(reader); } });
      final List<EditorialReview> editorialReviews = reader.readList($responseFields[24], new ResponseReader.ListReader<EditorialReview>() { @Override public EditorialReview read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<EditorialReview>() { @Override public EditorialReview read(ResponseReader reader) { return editorialReviewsFieldMapper.map(reader); } }); } });
      final List<Country> countries = reader.readList($responseFields[25], new ResponseReader.ListReader<Country>() { @Override public Country read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Country>() { @Override public Country read(ResponseReader reader) { return countriesFieldMapper.map(reader); } }); } });
      final MovieOperation movieOperation = reader.readObject($responseFields[26], new ResponseReader.ObjectReader<MovieOperation>() { @Override public MovieOperation read(ResponseReader reader) { return movieOperationFieldMapper.map(reader); } });
      final List<Video> videos = reader.readList($responseFields[27], new ResponseReader.ListReader<Video>() { @Override public Video read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Video>() { @Override public Video read(ResponseReader reader) { return videosFieldMapper.map(reader); } }); } });
      final List<Release> releases = reader.readList($responseFields[28], new ResponseReader.ListReader<Release>() { @Override public Release read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Release>() { @Override public Release read(ResponseReader reader) { return releasesFieldMapper.map(reader); } }); } });
      final List<SvodRelease> svodReleases = reader.readList($responseFields[29], new ResponseReader.ListReader<SvodRelease>() { @Override public SvodRelease read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<SvodRelease>() { @Override public SvodRelease read(ResponseReader reader) { return svodReleasesFieldMapper.map(reader); } }); } });
      final List<DvdRelease> dvdReleases = reader.readList($responseFields[30], new ResponseReader.ListReader<DvdRelease>() { @Override public DvdRelease read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<DvdRelease>() { @Override public DvdRelease read(ResponseReader reader) { return dvdReleasesFieldMapper.map(reader); } }); } });
      final VODProducts VODProducts = reader.readObject($responseFields[31], new ResponseReader.ObjectReader<VODProducts>() { @Override public VODProducts read(ResponseReader reader) { return VODProductsFieldMapper.map(reader); } });
      final DVDProducts DVDProducts = reader.readObject($responseFields[32], new ResponseReader.ObjectReader<DVDProducts>() { @Override public DVDProducts read(ResponseReader reader) { return DVDProductsFieldMapper.map(reader); } });
      final List<String> languages = reader.readList($responseFields[33], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
      final String runtime = reader.readString($responseFields[34]);
      final String theatersCount = reader.readString($responseFields[35]);
      final List<RelatedTag> relatedTags = reader.readList($responseFields[36], new ResponseReader.ListReader<RelatedTag>() { @Override public RelatedTag read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedTag>() { @Override public RelatedTag read(ResponseReader reader) { return relatedTagsFieldMapper.map(reader); } }); } });
      final Data data = reader.readObject($responseFields[37], new ResponseReader.ObjectReader<Data>() { @Override public Data read(ResponseReader reader) { return dataFieldMapper.map(reader); } });
      return new MovieFragment(__typename, id, internalId, title, originalTitle, genres, type, poster, synopsis, synopsis_json, mainRelease, userAffinity, releaseFlags, flags, linkedClub300News, cast, selectionsCount, imagesCount, videosCount, newsCount, triviasCount, stats, boxOfficeFR, credits, editorialReviews, countries, movieOperation, videos, releases, svodReleases, dvdReleases, VODProducts, DVDProducts, languages, runtime, theatersCount, relatedTags, data);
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
  public static class RelatedTag {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("scope", "scope", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer internalId;
    @Nullable final String name;
    @Nullable final String scope;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public RelatedTag(String __typename, Integer internalId, String name, String scope) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.internalId = internalId;
      this.name = name;
      this.scope = scope;
    }
    public String __typename() { return this.__typename; }
    public Integer internalId() { return this.internalId; }
    public String name() { return this.name; }
    public String scope() { return this.scope; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], name);
        writer.writeString($responseFields[3], scope);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "RelatedTag{" + "__typename=" + __typename + ", internalId=" + internalId + ", name=" + name + ", scope=" + scope + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof RelatedTag) { RelatedTag that = (RelatedTag) o; return this.__typename.equals(that.__typename) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.scope == null ? that.scope == null : this.scope.equals(that.scope)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (scope == null) ? 0 : scope.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<RelatedTag> {
      @Override public RelatedTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String scope = reader.readString($responseFields[3]);
        return new RelatedTag(__typename, internalId, name, scope);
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
  public static class DvdRelease {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("releaseDate", "releaseDate", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final ReleaseDate2 releaseDate;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public DvdRelease(String __typename, ReleaseDate2 releaseDate) {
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
      if ($toString == null) { $toString = "DvdRelease{" + "__typename=" + __typename + ", releaseDate=" + releaseDate + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof DvdRelease) { DvdRelease that = (DvdRelease) o; return this.__typename.equals(that.__typename) && (this.releaseDate == null ? that.releaseDate == null : this.releaseDate.equals(that.releaseDate)); }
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
    public static final class Mapper implements ResponseFieldMapper<DvdRelease> {
      final ReleaseDate2.Mapper releaseDateFieldMapper = new ReleaseDate2.Mapper();
      @Override public DvdRelease map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ReleaseDate2 releaseDate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ReleaseDate2>() { @Override public ReleaseDate2 read(ResponseReader reader) { return releaseDateFieldMapper.map(reader); } });
        return new DvdRelease(__typename, releaseDate);
      }
    }
  }
  public static class ReleaseDate2 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String date;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public ReleaseDate2(String __typename, String date) {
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
      if ($toString == null) { $toString = "ReleaseDate2{" + "__typename=" + __typename + ", date=" + date + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof ReleaseDate2) { ReleaseDate2 that = (ReleaseDate2) o; return this.__typename.equals(that.__typename) && (this.date == null ? that.date == null : this.date.equals(that.date)); }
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
    public static final class Mapper implements ResponseFieldMapper<ReleaseDate2> {
      @Override public ReleaseDate2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        return new ReleaseDate2(__typename, date);
      }
    }
  }
  public static class SvodRelease {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("releaseDate", "releaseDate", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final ReleaseDate1 releaseDate;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public SvodRelease(String __typename, ReleaseDate1 releaseDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.releaseDate = releaseDate;
    }
    public String __typename() { return this.__typename; }
    public ReleaseDate1 releaseDate() { return this.releaseDate; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], releaseDate != null ? releaseDate.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "SvodRelease{" + "__typename=" + __typename + ", releaseDate=" + releaseDate + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof SvodRelease) { SvodRelease that = (SvodRelease) o; return this.__typename.equals(that.__typename) && (this.releaseDate == null ? that.releaseDate == null : this.releaseDate.equals(that.releaseDate)); }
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
    public static final class Mapper implements ResponseFieldMapper<SvodRelease> {
      final ReleaseDate1.Mapper releaseDateFieldMapper = new ReleaseDate1.Mapper();
      @Override public SvodRelease map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ReleaseDate1 releaseDate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ReleaseDate1>() { @Override public ReleaseDate1 read(ResponseReader reader) { return releaseDateFieldMapper.map(reader); } });
        return new SvodRelease(__typename, releaseDate);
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
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("companies", "companies", new UnmodifiableMapBuilder<String, Object>(1).put("activity", java.util.Arrays.<Object>asList("DISTRIBUTION_COMPANIES")).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("releaseDate", "releaseDate", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("certificate", "certificate", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<Company> companies;
    @Nullable final ReleaseDate releaseDate;
    @Nullable final Certificate certificate;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Release(String __typename, List<Company> companies, ReleaseDate releaseDate, Certificate certificate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.companies = companies;
      this.releaseDate = releaseDate;
      this.certificate = certificate;
    }
    public String __typename() { return this.__typename; }
    public List<Company> companies() { return this.companies; }
    public ReleaseDate releaseDate() { return this.releaseDate; }
    public Certificate certificate() { return this.certificate; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], companies, new ResponseWriter.ListWriter<Company>() { @Override public void write(List<? extends Company> items, ResponseWriter.ListItemWriter listItemWriter) { for (Company item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeObject($responseFields[2], releaseDate != null ? releaseDate.marshaller() : null);
        writer.writeObject($responseFields[3], certificate != null ? certificate.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Release{" + "__typename=" + __typename + ", companies=" + companies + ", releaseDate=" + releaseDate + ", certificate=" + certificate + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Release) { Release that = (Release) o; return this.__typename.equals(that.__typename) && (this.companies == null ? that.companies == null : this.companies.equals(that.companies)) && (this.releaseDate == null ? that.releaseDate == null : this.releaseDate.equals(that.releaseDate)) && (this.certificate == null ? that.certificate == null : this.certificate.equals(that.certificate)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (companies == null) ? 0 : companies.hashCode();
        h *= 1000003; h ^= (releaseDate == null) ? 0 : releaseDate.hashCode();
        h *= 1000003; h ^= (certificate == null) ? 0 : certificate.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Release> {
      final Company.Mapper companiesFieldMapper = new Company.Mapper();
      final ReleaseDate.Mapper releaseDateFieldMapper = new ReleaseDate.Mapper();
      final Certificate.Mapper certificateFieldMapper = new Certificate.Mapper();
      @Override public Release map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Company> companies = reader.readList($responseFields[1], new ResponseReader.ListReader<Company>() { @Override public Company read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Company>() { @Override public Company read(ResponseReader reader) { return companiesFieldMapper.map(reader); } }); } });
        final ReleaseDate releaseDate = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ReleaseDate>() { @Override public ReleaseDate read(ResponseReader reader) { return releaseDateFieldMapper.map(reader); } });
        final Certificate certificate = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Certificate>() { @Override public Certificate read(ResponseReader reader) { return certificateFieldMapper.map(reader); } });
        return new Release(__typename, companies, releaseDate, certificate);
      }
    }
  }
  public static class Certificate {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String label;
    @Nullable final String code;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Certificate(String __typename, String label, String code) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.label = label;
      this.code = code;
    }
    public String __typename() { return this.__typename; }
    public String label() { return this.label; }
    public String code() { return this.code; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], label);
        writer.writeString($responseFields[2], code);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Certificate{" + "__typename=" + __typename + ", label=" + label + ", code=" + code + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Certificate) { Certificate that = (Certificate) o; return this.__typename.equals(that.__typename) && (this.label == null ? that.label == null : this.label.equals(that.label)) && (this.code == null ? that.code == null : this.code.equals(that.code)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003; h ^= (code == null) ? 0 : code.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Certificate> {
      @Override public Certificate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String label = reader.readString($responseFields[1]);
        final String code = reader.readString($responseFields[2]);
        return new Certificate(__typename, label, code);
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
  public static class MovieOperation {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("target", "target", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final List<Target> target;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public MovieOperation(String __typename, List<Target> target) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.target = target;
    }
    public String __typename() { return this.__typename; }
    public List<Target> target() { return this.target; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], target, new ResponseWriter.ListWriter<Target>() { @Override public void write(List<? extends Target> items, ResponseWriter.ListItemWriter listItemWriter) { for (Target item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "MovieOperation{" + "__typename=" + __typename + ", target=" + target + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof MovieOperation) { MovieOperation that = (MovieOperation) o; return this.__typename.equals(that.__typename) && (this.target == null ? that.target == null : this.target.equals(that.target)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (target == null) ? 0 : target.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<MovieOperation> {
      final Target.Mapper targetFieldMapper = new Target.Mapper();
      @Override public MovieOperation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Target> target = reader.readList($responseFields[1], new ResponseReader.ListReader<Target>() { @Override public Target read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Target>() { @Override public Target read(ResponseReader reader) { return targetFieldMapper.map(reader); } }); } });
        return new MovieOperation(__typename, target);
      }
    }
  }
  public static class Target {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("main", "main", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("data", "data", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Main main;
    @Nullable final String data;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Target(String __typename, Main main, String data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.main = main;
      this.data = data;
    }
    public String __typename() { return this.__typename; }
    public Main main() { return this.main; }
    public String data() { return this.data; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], main != null ? main.marshaller() : null);
        writer.writeString($responseFields[2], data);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Target{" + "__typename=" + __typename + ", main=" + main + ", data=" + data + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Target) { Target that = (Target) o; return this.__typename.equals(that.__typename) && (this.main == null ? that.main == null : this.main.equals(that.main)) && (this.data == null ? that.data == null : this.data.equals(that.data)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (main == null) ? 0 : main.hashCode();
        h *= 1000003; h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Target> {
      final Main.Mapper mainFieldMapper = new Main.Mapper();
      @Override public Target map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Main main = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Main>() { @Override public Main read(ResponseReader reader) { return mainFieldMapper.map(reader); } });
        final String data = reader.readString($responseFields[2]);
        return new Target(__typename, main, data);
      }
    }
  }
  public static class Main {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String code;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Main(String __typename, String code) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
    }
    public String __typename() { return this.__typename; }
    public String code() { return this.code; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], code);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Main{" + "__typename=" + __typename + ", code=" + code + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Main) { Main that = (Main) o; return this.__typename.equals(that.__typename) && (this.code == null ? that.code == null : this.code.equals(that.code)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (code == null) ? 0 : code.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Main> {
      @Override public Main map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        return new Main(__typename, code);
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
  public static class EditorialReview {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("rating", "rating", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Double rating;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public EditorialReview(String __typename, Double rating) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.rating = rating;
    }
    public String __typename() { return this.__typename; }
    public Double rating() { return this.rating; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeDouble($responseFields[1], rating);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "EditorialReview{" + "__typename=" + __typename + ", rating=" + rating + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof EditorialReview) { EditorialReview that = (EditorialReview) o; return this.__typename.equals(that.__typename) && (this.rating == null ? that.rating == null : this.rating.equals(that.rating)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (rating == null) ? 0 : rating.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<EditorialReview> {
      @Override public EditorialReview map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double rating = reader.readDouble($responseFields[1]);
        return new EditorialReview(__typename, rating);
      }
    }
  }
  public static class Credits {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final List<Edge1> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Credits(String __typename, Integer totalCount, List<Edge1> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public List<Edge1> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter<Edge1>() { @Override public void write(List<? extends Edge1> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge1 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Credits{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Credits) { Credits that = (Credits) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<Credits> {
      final Edge1.Mapper edgesFieldMapper = new Edge1.Mapper();
      @Override public Credits map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final List<Edge1> edges = reader.readList($responseFields[2], new ResponseReader.ListReader<Edge1>() { @Override public Edge1 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge1>() { @Override public Edge1 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Credits(__typename, totalCount, edges);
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
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("person", "person", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("position", "position", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Person person;
    @Nullable final Position position;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node1(String __typename, Person person, Position position) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.person = person;
      this.position = position;
    }
    public String __typename() { return this.__typename; }
    public Person person() { return this.person; }
    public Position position() { return this.position; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], person != null ? person.marshaller() : null);
        writer.writeObject($responseFields[2], position != null ? position.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node1{" + "__typename=" + __typename + ", person=" + person + ", position=" + position + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node1) { Node1 that = (Node1) o; return this.__typename.equals(that.__typename) && (this.person == null ? that.person == null : this.person.equals(that.person)) && (this.position == null ? that.position == null : this.position.equals(that.position)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (person == null) ? 0 : person.hashCode();
        h *= 1000003; h ^= (position == null) ? 0 : position.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node1> {
      final Person.Mapper personFieldMapper = new Person.Mapper();
      final Position.Mapper positionFieldMapper = new Position.Mapper();
      @Override public Node1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Person person = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Person>() { @Override public Person read(ResponseReader reader) { return personFieldMapper.map(reader); } });
        final Position position = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Position>() { @Override public Position read(ResponseReader reader) { return positionFieldMapper.map(reader); } });
        return new Node1(__typename, person, position);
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
  public static class Person {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String firstName;
    @Nullable final String lastName;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Person(String __typename, String id, String firstName, String lastName) {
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
      if ($toString == null) { $toString = "Person{" + "__typename=" + __typename + ", id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Person) { Person that = (Person) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName)); }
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
    public static final class Mapper implements ResponseFieldMapper<Person> {
      @Override public Person map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String firstName = reader.readString($responseFields[2]);
        final String lastName = reader.readString($responseFields[3]);
        return new Person(__typename, id, firstName, lastName);
      }
    }
  }
  public static class BoxOfficeFR {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer value;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public BoxOfficeFR(String __typename, Integer value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }
    public String __typename() { return this.__typename; }
    public Integer value() { return this.value; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], value);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "BoxOfficeFR{" + "__typename=" + __typename + ", value=" + value + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof BoxOfficeFR) { BoxOfficeFR that = (BoxOfficeFR) o; return this.__typename.equals(that.__typename) && (this.value == null ? that.value == null : this.value.equals(that.value)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<BoxOfficeFR> {
      @Override public BoxOfficeFR map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer value = reader.readInt($responseFields[1]);
        return new BoxOfficeFR(__typename, value);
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
  public static class Cast {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Cast(String __typename, Integer totalCount, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public List<Edge> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter<Edge>() { @Override public void write(List<? extends Edge> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Cast{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Cast) { Cast that = (Cast) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<Cast> {
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public Cast map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final List<Edge> edges = reader.readList($responseFields[2], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Cast(__typename, totalCount, edges);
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
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("role", "role", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("actor", "actor", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("voiceActor", "voiceActor", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("originalVoiceActor", "originalVoiceActor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String role;
    @Nullable final Actor actor;
    @Nullable final VoiceActor voiceActor;
    @Nullable final OriginalVoiceActor originalVoiceActor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String __typename, String role, Actor actor, VoiceActor voiceActor, OriginalVoiceActor originalVoiceActor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.role = role;
      this.actor = actor;
      this.voiceActor = voiceActor;
      this.originalVoiceActor = originalVoiceActor;
    }
    public String __typename() { return this.__typename; }
    public String role() { return this.role; }
    public Actor actor() { return this.actor; }
    public VoiceActor voiceActor() { return this.voiceActor; }
    public OriginalVoiceActor originalVoiceActor() { return this.originalVoiceActor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], role);
        writer.writeObject($responseFields[2], actor != null ? actor.marshaller() : null);
        writer.writeObject($responseFields[3], voiceActor != null ? voiceActor.marshaller() : null);
        writer.writeObject($responseFields[4], originalVoiceActor != null ? originalVoiceActor.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "__typename=" + __typename + ", role=" + role + ", actor=" + actor + ", voiceActor=" + voiceActor + ", originalVoiceActor=" + originalVoiceActor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return this.__typename.equals(that.__typename) && (this.role == null ? that.role == null : this.role.equals(that.role)) && (this.actor == null ? that.actor == null : this.actor.equals(that.actor)) && (this.voiceActor == null ? that.voiceActor == null : this.voiceActor.equals(that.voiceActor)) && (this.originalVoiceActor == null ? that.originalVoiceActor == null : this.originalVoiceActor.equals(that.originalVoiceActor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (role == null) ? 0 : role.hashCode();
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
        final String role = reader.readString($responseFields[1]);
        final Actor actor = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Actor>() { @Override public Actor read(ResponseReader reader) { return actorFieldMapper.map(reader); } });
        final VoiceActor voiceActor = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<VoiceActor>() { @Override public VoiceActor read(ResponseReader reader) { return voiceActorFieldMapper.map(reader); } });
        final OriginalVoiceActor originalVoiceActor = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<OriginalVoiceActor>() { @Override public OriginalVoiceActor read(ResponseReader reader) { return originalVoiceActorFieldMapper.map(reader); } });
        return new Node(__typename, role, actor, voiceActor, originalVoiceActor);
      }
    }
  }
  public static class OriginalVoiceActor {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final Integer internalId;
    @Nullable final String firstName;
    @Nullable final String lastName;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public OriginalVoiceActor(String __typename, String id, Integer internalId, String firstName, String lastName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.internalId = internalId;
      this.firstName = firstName;
      this.lastName = lastName;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String firstName() { return this.firstName; }
    public String lastName() { return this.lastName; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], internalId);
        writer.writeString($responseFields[3], firstName);
        writer.writeString($responseFields[4], lastName);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "OriginalVoiceActor{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", firstName=" + firstName + ", lastName=" + lastName + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof OriginalVoiceActor) { OriginalVoiceActor that = (OriginalVoiceActor) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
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
        final Integer internalId = reader.readInt($responseFields[2]);
        final String firstName = reader.readString($responseFields[3]);
        final String lastName = reader.readString($responseFields[4]);
        return new OriginalVoiceActor(__typename, id, internalId, firstName, lastName);
      }
    }
  }
  public static class VoiceActor {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final Integer internalId;
    @Nullable final String firstName;
    @Nullable final String lastName;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public VoiceActor(String __typename, String id, Integer internalId, String firstName, String lastName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.internalId = internalId;
      this.firstName = firstName;
      this.lastName = lastName;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String firstName() { return this.firstName; }
    public String lastName() { return this.lastName; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], internalId);
        writer.writeString($responseFields[3], firstName);
        writer.writeString($responseFields[4], lastName);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "VoiceActor{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", firstName=" + firstName + ", lastName=" + lastName + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof VoiceActor) { VoiceActor that = (VoiceActor) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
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
        final Integer internalId = reader.readInt($responseFields[2]);
        final String firstName = reader.readString($responseFields[3]);
        final String lastName = reader.readString($responseFields[4]);
        return new VoiceActor(__typename, id, internalId, firstName, lastName);
      }
    }
  }
  public static class Actor {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final Integer internalId;
    @Nullable final String firstName;
    @Nullable final String lastName;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Actor(String __typename, String id, Integer internalId, String firstName, String lastName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.internalId = internalId;
      this.firstName = firstName;
      this.lastName = lastName;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String firstName() { return this.firstName; }
    public String lastName() { return this.lastName; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], internalId);
        writer.writeString($responseFields[3], firstName);
        writer.writeString($responseFields[4], lastName);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Actor{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", firstName=" + firstName + ", lastName=" + lastName + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Actor) { Actor that = (Actor) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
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
        final Integer internalId = reader.readInt($responseFields[2]);
        final String firstName = reader.readString($responseFields[3]);
        final String lastName = reader.readString($responseFields[4]);
        return new Actor(__typename, id, internalId, firstName, lastName);
      }
    }
  }
  public interface LinkedClub300News {
    @NotNull String __typename();
    ResponseFieldMarshaller marshaller();
    final class Mapper implements ResponseFieldMapper<LinkedClub300News> {
      static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"News"})))};
      final AsNews.Mapper asNewsFieldMapper = new AsNews.Mapper();
      final AsLinkedClub300News.Mapper asLinkedClub300NewsFieldMapper = new AsLinkedClub300News.Mapper();
      @Override public LinkedClub300News map(ResponseReader reader) {
        final AsNews asNews = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsNews>() { @Override public AsNews read(ResponseReader reader) { return asNewsFieldMapper.map(reader); } });
        if (asNews != null) { return asNews; }
        return asLinkedClub300NewsFieldMapper.map(reader);
      }
    }
  }
  public static class AsLinkedClub300News implements LinkedClub300News {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public AsLinkedClub300News(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String __typename() { return this.__typename; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "AsLinkedClub300News{" + "__typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof AsLinkedClub300News) { AsLinkedClub300News that = (AsLinkedClub300News) o; return this.__typename.equals(that.__typename); }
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
    public static final class Mapper implements ResponseFieldMapper<AsLinkedClub300News> {
      @Override public AsLinkedClub300News map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsLinkedClub300News(__typename);
      }
    }
  }
  public static class AsNews implements LinkedClub300News {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("headline", "headline", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final String headline;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public AsNews(String __typename, String id, String headline) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.headline = headline;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public String headline() { return this.headline; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], headline);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "AsNews{" + "__typename=" + __typename + ", id=" + id + ", headline=" + headline + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof AsNews) { AsNews that = (AsNews) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.headline == null ? that.headline == null : this.headline.equals(that.headline)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (headline == null) ? 0 : headline.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<AsNews> {
      @Override public AsNews map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String headline = reader.readString($responseFields[2]);
        return new AsNews(__typename, id, headline);
      }
    }
  }
  public static class Flags {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasShowtime", "hasShowtime", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isPlayingNow", "isPlayingNow", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasOnlineProduct", "hasOnlineProduct", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasPhysicalProduct", "hasPhysicalProduct", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasPreview", "hasPreview", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isClub300Approved", "isClub300Approved", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasShowtime;
    @Nullable final Boolean isPlayingNow;
    @Nullable final Boolean hasOnlineProduct;
    @Nullable final Boolean hasPhysicalProduct;
    @Nullable final Boolean hasPreview;
    @Nullable final Boolean isClub300Approved;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Flags(String __typename, Boolean hasShowtime, Boolean isPlayingNow, Boolean hasOnlineProduct, Boolean hasPhysicalProduct, Boolean hasPreview, Boolean isClub300Approved) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasShowtime = hasShowtime;
      this.isPlayingNow = isPlayingNow;
      this.hasOnlineProduct = hasOnlineProduct;
      this.hasPhysicalProduct = hasPhysicalProduct;
      this.hasPreview = hasPreview;
      this.isClub300Approved = isClub300Approved;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasShowtime() { return this.hasShowtime; }
    public Boolean isPlayingNow() { return this.isPlayingNow; }
    public Boolean hasOnlineProduct() { return this.hasOnlineProduct; }
    public Boolean hasPhysicalProduct() { return this.hasPhysicalProduct; }
    public Boolean hasPreview() { return this.hasPreview; }
    public Boolean isClub300Approved() { return this.isClub300Approved; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasShowtime);
        writer.writeBoolean($responseFields[2], isPlayingNow);
        writer.writeBoolean($responseFields[3], hasOnlineProduct);
        writer.writeBoolean($responseFields[4], hasPhysicalProduct);
        writer.writeBoolean($responseFields[5], hasPreview);
        writer.writeBoolean($responseFields[6], isClub300Approved);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Flags{" + "__typename=" + __typename + ", hasShowtime=" + hasShowtime + ", isPlayingNow=" + isPlayingNow + ", hasOnlineProduct=" + hasOnlineProduct + ", hasPhysicalProduct=" + hasPhysicalProduct + ", hasPreview=" + hasPreview + ", isClub300Approved=" + isClub300Approved + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Flags) { Flags that = (Flags) o; return this.__typename.equals(that.__typename) && (this.hasShowtime == null ? that.hasShowtime == null : this.hasShowtime.equals(that.hasShowtime)) && (this.isPlayingNow == null ? that.isPlayingNow == null : this.isPlayingNow.equals(that.isPlayingNow)) && (this.hasOnlineProduct == null ? that.hasOnlineProduct == null : this.hasOnlineProduct.equals(that.hasOnlineProduct)) && (this.hasPhysicalProduct == null ? that.hasPhysicalProduct == null : this.hasPhysicalProduct.equals(that.hasPhysicalProduct)) && (this.hasPreview == null ? that.hasPreview == null : this.hasPreview.equals(that.hasPreview)) && (this.isClub300Approved == null ? that.isClub300Approved == null : this.isClub300Approved.equals(that.isClub300Approved)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasShowtime == null) ? 0 : hasShowtime.hashCode();
        h *= 1000003; h ^= (isPlayingNow == null) ? 0 : isPlayingNow.hashCode();
        h *= 1000003; h ^= (hasOnlineProduct == null) ? 0 : hasOnlineProduct.hashCode();
        h *= 1000003; h ^= (hasPhysicalProduct == null) ? 0 : hasPhysicalProduct.hashCode();
        h *= 1000003; h ^= (hasPreview == null) ? 0 : hasPreview.hashCode();
        h *= 1000003; h ^= (isClub300Approved == null) ? 0 : isClub300Approved.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Flags> {
      @Override public Flags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasShowtime = reader.readBoolean($responseFields[1]);
        final Boolean isPlayingNow = reader.readBoolean($responseFields[2]);
        final Boolean hasOnlineProduct = reader.readBoolean($responseFields[3]);
        final Boolean hasPhysicalProduct = reader.readBoolean($responseFields[4]);
        final Boolean hasPreview = reader.readBoolean($responseFields[5]);
        final Boolean isClub300Approved = reader.readBoolean($responseFields[6]);
        return new Flags(__typename, hasShowtime, isPlayingNow, hasOnlineProduct, hasPhysicalProduct, hasPreview, isClub300Approved);
      }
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
  public static class MainRelease {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String type;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public MainRelease(String __typename, String type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
    }
    public String __typename() { return this.__typename; }
    public String type() { return this.type; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], type);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "MainRelease{" + "__typename=" + __typename + ", type=" + type + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof MainRelease) { MainRelease that = (MainRelease) o; return this.__typename.equals(that.__typename) && (this.type == null ? that.type == null : this.type.equals(that.type)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<MainRelease> {
      @Override public MainRelease map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        return new MainRelease(__typename, type);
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
  public static class Poster {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final Integer internalId;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Poster(String __typename, String id, Integer internalId, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.internalId = internalId;
      this.url = url;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String url() { return this.url; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], internalId);
        writer.writeString($responseFields[3], url);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Poster{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Poster) { Poster that = (Poster) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Poster> {
      @Override public Poster map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer internalId = reader.readInt($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new Poster(__typename, id, internalId, url);
      }
    }
  }
}

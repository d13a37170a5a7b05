package com.zaldeto.jyrs.common.entity

data class GloballyRecommend(
    var hasData: Int,
    var ask: MutableList<ForumData>,
    var forumPost: MutableList<ForumPlateVo>,
    var forumPlate: MutableList<ForumPlateVo>,
    var course: MutableList<RecommendCoursePopularCourseVo>,
    var live: MutableList<LiveListData>,
    var apparatusProblem: MutableList<ApparatusProblem>,
    var manufacturer: MutableList<RecommendShowroomSearchProduct>,
    var news: MutableList<HomeHotInfoData>,
    var videoNews: MutableList<NewsVideo>,
    var officialAccounts: MutableList<NewsVideo>,
    var newsOfficialAccounts: MutableList<OfficialAccounts>,
    var wikiClinical: MutableList<WikiClinicalGroupVo>,
    var wikiGuide: MutableList<RecommendGuide>,
    var wikiPricesGroup: MutableList<WikiPricesParamFrontVo>,
    var meeting: MutableList<MeetingData>,
    var product: MutableList<Product>,
    var apparatusProblemProduct: MutableList<ApparatusProblemProduct>,
    var productBrand: MutableList<ProductBrand>,
)

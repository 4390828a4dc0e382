/*
 * Builds a rank tracking project for one site, adds two tagged keywords and records one check per
 * keyword on each of two engines under the same date. It then prints the top-10 count and
 * visibility score over the project's own engine list. Last, it saves the project to a temporary
 * database file and reopens it, so the final line reports from the reloaded copy.
 */
import com.calnobex.commons.data.Database;
import com.calnobex.commons.searchengine.api.SearchEngineList;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.ranktracker.data.Keyword;
import com.calnobex.ranktracker.data.KeywordsList;
import com.calnobex.ranktracker.data.RankTrackerProject;
import com.calnobex.ranktracker.data.api.ICompareAgainst;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ProjectExample {

    public static void main(String[] args) throws Exception {
        RankTrackerProject project = new RankTrackerProject();
        project.setProjectUrl(new UnicodeURL("https://www.example.com/"));
        KeywordsList keywords = project.getKeywords().getKeywordsList();
        Keyword shoes = keywords.addKeyword("red shoes");
        shoes.setTags(List.of("footwear"));
        Keyword boots = keywords.addKeyword("winter boots");
        boots.setTags(List.of("footwear", "winter"));

        Date today = new Date();
        shoes.addRankCheck(SearchEngineList.GOOGLE, today, 3, Map.of(), 1.5);
        shoes.addRankCheck(SearchEngineList.BING, today, 14, Map.of(), 0.5);
        boots.addRankCheck(SearchEngineList.GOOGLE, today, 25, Map.of(), 2.0);
        boots.addRankCheck(SearchEngineList.BING, today, 8, Map.of(), 1.0);

        // The engines passed to the summaries come from the project's settings, not from the
        // checks recorded above.
        List<SearchEngineType> engines = project.getUseSearchEngineList().getList();
        System.out.println("In top 10: " + KeywordsList.getInTop(ICompareAgainst.CURRENT_MEASUREMENT, keywords, engines, null, 10));
        System.out.println("Visibility score: " + keywords.getVisibilityScore(engines));

        File file = File.createTempFile("project", ".db");
        // deleteOnExit removes the file when the JVM ends normally, so repeated runs leave nothing
        // behind.
        file.deleteOnExit();
        Database database = new Database(file);
        database.save(project);
        RankTrackerProject opened = database.open();
        System.out.println("Opened " + opened.getShortName() + ": " + opened.getTagUsage("footwear") + " keywords tagged footwear");
    }
}

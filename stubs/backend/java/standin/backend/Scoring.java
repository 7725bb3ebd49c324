package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The results the portal's scoring works out from what a student sends, for the stand-in: {@link Store} hands
 * each command's added or changed records to {@link #score}, which writes the results into the tables the
 * result screens read. Keys and labels come from the seed files.
 * <ul>
 * <li>submit-jawaban-disc: the personality style (siswamb.styledisc, by "kode") whose score (D_DISC, I_DISC,
 * S_DISC, C_DISC) is highest becomes the student's siswamb.siswastyledisc record (first of equals wins).</li>
 * <li>submit-jawaban-vak: each learning style's share of the student's answers so far (the "style" of the
 * option picked, vak.soalvak; a question's latest answer counts) makes the student's vak.kerjavakuser listVAK;
 * the largest is its "hasil" (vak.stylevak).</li>
 * <li>submit-jawaban-mi: each intelligence's share of the ratings the student gave its statements (mi.soalmi's
 * "miId") makes the student's mi.kerjamiuser listMI, in mi.tipemi's order; the largest are its "hasil".</li>
 * <li>submit-jawaban-riasec-v2: each interest type's share of its questions (tr.soalriasecv2's "tiperiasecid") the
 * student answered Ya (1) in this attempt (the parts' "soalid" beside their "jawaban" since her latest first part, "index" 1; a question's latest answer counts) makes the
 * student's siswamb.minatbakatsiswa r_RIASEC .. c_RIASEC (tr.jenisriasec's types); the two highest (first of equals)
 * make the student's classification, tr.tiperiasec: their codes, names, and the first's "sebutan" with the second's
 * "sifat" (none when every score is 0, as after ulang-tes-riasec, whose update clears them; it also drops the student's
 * stored answers of the test, so a retake is scored from its own); her record's "poin7" holds the codes, "" with none, and her
 * mb.persentasepenjurusansma the groups of her types (mb.kelompokjurusan; SMK ones, with "array", for an SMP student), none with none.</li>
 * <li>calculate-result-kerja-paket-latihan: the practice's answers ("soalid^pilihanid") against the options
 * marked istrue (siswa.soallatihan): right, wrong and blank counts and a score out of 100 on the attempt, now
 * done; its row in the practice reports (siswa.riwayatlatihan) names the package and its class and subject
 * (siswa.materi).</li>
 * <li>submit-jawaban-tryout: the subject's chosen pilihanids against ap.soal's key: counts and a score out of
 * 1000; the subject done (siswa.mapeltryout; its group, siswa.kelompokmapeltryout, once all are); the student's
 * report (irt.detailirttryout: the subject, its group's counts and mean score; made from the session she registered for,
 * ap.kelompokujian, with the subject group's fellow groups and their subjects when none is held yet) and the exam group's ranking
 * (siswa.rankingtryout: the student's row, named from siswa.siswa, holds the mean of the groups' scores; all
 * rows ranked again); once every subject of the report is done, the tryout's row in her Rapor tests (siswa.raporttryout).</li>
 * <li>review-transaksiv2: the session's ratingRata, the mean of the nilaiRating values of the review's ratingArray.</li>
 * </ul>
 */
final class Scoring {
    private static final Pattern NUMBER = Pattern.compile("\\d+");
    private static final Pattern KEYED = Pattern.compile("(\\d+)\\^(\\d+)");

    private Scoring() {
    }

    static void score(String path, List<JsonObject> records, Function<String, List<JsonObject>> tables) {
        if (records.isEmpty()) {
            return;
        }
        JsonObject rec = records.get(0);
        switch (path) {
            case "/siswamb.jawabanmbdynamodb/submit-jawaban-disc" -> disc(rec, tables);
            case "/siswamb.jawabanmbdynamodb/submit-jawaban-vak" -> vak(rec, tables);
            case "/siswamb.jawabanmbdynamodb/submit-jawaban-mi" -> mi(rec, tables);
            case "/siswamb.jawabanmbdynamodb/submit-jawaban-riasec-v2" -> riasec(rec, tables);
            case "/siswamb.historimbsiswa/ulang-tes-riasec" -> retake(rec, tables);
            case "/siswa.siswa/calculate-result-kerja-paket-latihan" -> latihan(rec, tables);
            case "/siswa.pesertatryout/submit-jawaban-tryout" -> tryout(rec, tables);
            case "/ksl.transaksiapiv2/review-transaksiv2" -> rec.addProperty("ratingRata",
                    objects(JsonParser.parseString(text(rec, "ratingArray"))).stream().mapToDouble(r -> number(r, "nilaiRating")).average().orElse(0));
            default -> {
            }
        }
    }

    private static void disc(JsonObject rec, Function<String, List<JsonObject>> tables) {
        JsonObject siswa = first(tables.apply("siswamb.minatbakatsiswa"), "minatbakatsiswaid", text(rec, "minatbakatsiswaid"));
        JsonObject best = null;
        for (JsonObject style : tables.apply("siswamb.styledisc")) {
            if (best == null || number(rec, text(style, "kode") + "_DISC") > number(rec, text(best, "kode") + "_DISC")) {
                best = style;
            }
        }
        if (siswa == null || best == null) {
            return;
        }
        JsonObject result = best.deepCopy();
        result.add("siswaid", siswa.get("siswaid"));
        result.add("minatbakatid", rec.get("minatbakatsiswaid"));
        replace(tables.apply("siswamb.siswastyledisc"), "siswaid", result);
    }

    private static void vak(JsonObject rec, Function<String, List<JsonObject>> tables) {
        Map<String, String> picked = answers(rec, tables);
        Map<String, Double> count = new LinkedHashMap<>();
        tables.apply("vak.stylevak").forEach(s -> count.put(text(s, "style"), 0.0));
        for (JsonObject soal : tables.apply("vak.soalvak")) {
            JsonObject option = first(objects(soal.get("jawabanArray")), "jawabanid", picked.get(text(soal, "soalid")));
            if (option != null) {
                count.merge(text(option, "style"), 1.0, Double::sum);
            }
        }
        String top = top(count);
        JsonArray list = new JsonArray();
        for (JsonObject style : tables.apply("vak.stylevak")) {
            JsonObject share = new JsonObject();
            share.add("style", style.get("style"));
            share.add("name", style.get("nama"));
            share.addProperty("persentase", percent(count.get(text(style, "style")), count.values()));
            share.addProperty("istrue", text(style, "style").equals(top));
            list.add(share);
        }
        JsonObject result = mine(tables.apply("vak.kerjavakuser"), rec);
        result.add("hasil", top == null ? new JsonObject() : first(tables.apply("vak.stylevak"), "style", top).deepCopy());
        result.add("listVAK", list);
    }

    private static void mi(JsonObject rec, Function<String, List<JsonObject>> tables) {
        Map<String, String> picked = answers(rec, tables);
        Map<String, Double> sum = new LinkedHashMap<>();
        tables.apply("mi.tipemi").forEach(t -> sum.put(text(t, "miId"), 0.0));
        for (JsonObject planet : tables.apply("mi.soalmi")) {
            for (JsonObject soal : objects(planet.get("soal"))) {
                String rating = picked.get(text(soal, "soalid"));
                if (soal.has("soalid") && rating != null && NUMBER.matcher(rating).matches()) {
                    sum.merge(text(soal, "miId"), Double.parseDouble(rating), Double::sum);
                }
            }
        }
        double max = sum.values().stream().mapToDouble(Double::doubleValue).max().orElse(0);
        JsonArray list = new JsonArray();
        JsonArray hasil = new JsonArray();
        for (JsonObject type : tables.apply("mi.tipemi")) {
            double own = sum.get(text(type, "miId"));
            JsonObject share = new JsonObject();
            share.add("miId", type.get("miId"));
            share.add("miName", type.get("miName"));
            share.addProperty("persentase", percent(own, sum.values()));
            share.addProperty("istrue", max > 0 && own == max);
            list.add(share);
            if (max > 0 && own == max) {
                hasil.add(type.deepCopy());
            }
        }
        JsonObject result = mine(tables.apply("mi.kerjamiuser"), rec);
        result.add("hasil", hasil);
        result.add("listMI", list);
    }

    private static void riasec(JsonObject rec, Function<String, List<JsonObject>> tables) {
        Map<String, String> picked = new HashMap<>();
        for (JsonObject sent : where(tables.apply("siswamb.jawabanmbdynamodb"), "userId", text(rec, "userId"))) {
            // A part's question ids beside its answers (the other tests send theirs as one text).
            JsonElement ids = sent.get("soalid");
            JsonElement ya = sent.get("jawaban");
            if (ids != null && ids.isJsonArray() && ya != null && ya.isJsonArray()) {
                if ("1".equals(text(sent, "index"))) {
                    // A first part ("index" 1) begins an attempt, scored on its own answers.
                    picked.clear();
                }
                for (int i = 0; i < Math.min(ids.getAsJsonArray().size(), ya.getAsJsonArray().size()); i++) {
                    picked.put(ids.getAsJsonArray().get(i).getAsString(), ya.getAsJsonArray().get(i).getAsString());
                }
            }
        }
        JsonObject result = mine(tables.apply("siswamb.minatbakatsiswa"), rec);
        if (!result.has("siswaid")) {
            result.add("siswaid", rec.get("siswaid"));
        }
        Map<String, Double> score = new LinkedHashMap<>();
        Map<String, JsonObject> types = new HashMap<>();
        for (JsonObject type : tables.apply("tr.jenisriasec")) {
            List<JsonObject> soal = where(tables.apply("tr.soalriasecv2"), "tiperiasecid", text(type, "tiperiasecid"));
            long ya = soal.stream().filter(q -> "1".equals(picked.get(text(q, "soalriasecid")))).count();
            score.put(text(type, "kode"), soal.isEmpty() ? 0.0 : Math.round(100.0 * ya / soal.size()));
            types.put(text(type, "kode"), type);
            result.addProperty(text(type, "kode").toLowerCase(Locale.ROOT) + "_RIASEC", score.get(text(type, "kode")).longValue());
        }
        String first = top(score);
        if (first == null) {
            untyped(result, tables);
            return;
        }
        score.remove(first);
        String second = top(score);
        JsonObject klasifikasi = first(tables.apply("tr.tiperiasec"), "siswaid", text(result, "siswaid"));
        if (klasifikasi == null) {
            klasifikasi = new JsonObject();
            klasifikasi.add("siswaid", result.get("siswaid"));
            tables.apply("tr.tiperiasec").add(klasifikasi);
        }
        JsonObject one = types.get(first);
        JsonObject two = second == null ? null : types.get(second);
        klasifikasi.addProperty("namatipe", first + (two == null ? "" : second));
        result.add("poin7", klasifikasi.get("namatipe"));
        klasifikasi.addProperty("namapanjangtipe", text(one, "nama") + (two == null ? "" : " " + text(two, "nama")));
        klasifikasi.addProperty("klasifikasikepribadian", text(one, "sebutan") + (two == null ? "" : " " + text(two, "sifat")));
        groups(result, two == null ? List.of(text(one, "nama")) : List.of(text(one, "nama"), text(two, "nama")), tables);
    }

    /** A retake (whose update clears the scores) drops the student's stored answers of the test, so the next is scored from its own. */
    private static void retake(JsonObject rec, Function<String, List<JsonObject>> tables) {
        Set<String> ids = new HashSet<>();
        tables.apply("tr.soalriasecv2").forEach(q -> ids.add(text(q, "soalriasecid")));
        tables.apply("siswamb.jawabanmbdynamodb").removeIf(a -> text(a, "userId").equals(text(rec, "userId")) && a.get("soalid") != null
                && a.get("soalid").isJsonArray() && a.getAsJsonArray("soalid").asList().stream().anyMatch(id -> ids.contains(id.getAsString())));
        untyped(rec, tables);
    }

    /** A student whose interest scores are all 0 (a retake clears them) has no classification (tr.tiperiasec) nor its letters (poin7). */
    private static void untyped(JsonObject result, Function<String, List<JsonObject>> tables) {
        result.addProperty("poin7", "");
        tables.apply("tr.tiperiasec").removeIf(k -> text(k, "siswaid").equals(text(result, "siswaid")));
        groups(result, List.of(), tables);
    }

    /** The student's suggested groups (mb.persentasepenjurusansma, made where she has none): mb.kelompokjurusan's groups of her types, in their order, ranked (urutan); an SMP student (siswa.siswa) gets the SMK ones (with departments, "array"), another the campus ones. */
    private static void groups(JsonObject result, List<String> types, Function<String, List<JsonObject>> tables) {
        JsonObject siswa = first(tables.apply("siswa.siswa"), "siswaid", text(result, "siswaid"));
        boolean smp = siswa != null && text(siswa, "jenjangpendidikan").equals("SMP");
        JsonObject saran = first(tables.apply("mb.persentasepenjurusansma"), "siswaid", text(result, "siswaid"));
        if (saran == null) {
            saran = new JsonObject();
            saran.add("siswaid", result.get("siswaid"));
            saran.add("saranJurusanIpaIps", new JsonArray());
            if (!smp) {
                saran.add("role", JsonParser.parseString("[{\"role\": \"hasil_jurusan_kampus\"}]"));
            }
            tables.apply("mb.persentasepenjurusansma").add(saran);
        }
        JsonArray list = new JsonArray();
        for (String type : types) {
            for (JsonObject group : where(tables.apply("mb.kelompokjurusan"), "namakelompokriasec", type)) {
                if (group.has("array") == smp) {
                    list.add(group.deepCopy());
                    list.get(list.size() - 1).getAsJsonObject().addProperty("urutan", list.size());
                }
            }
        }
        saran.add(smp ? "saranJurusanSmk" : "saranJurusanKampus", list);
        saran.add(smp ? "saranJurusanKampus" : "saranJurusanSmk", new JsonArray());
    }

    private static void latihan(JsonObject attempt, Function<String, List<JsonObject>> tables) {
        String paket = text(attempt, "paketlatihanid");
        Map<String, String> chosen = new HashMap<>();
        Matcher m = KEYED.matcher(text(attempt, "jawabansiswa"));
        while (m.find()) {
            if (!m.group(2).equals("0")) {
                chosen.put(m.group(1), m.group(2));
            }
        }
        List<JsonObject> soal = where(tables.apply("siswa.soallatihan"), "paketId", paket);
        int answered = 0;
        int right = 0;
        for (JsonObject q : soal) {
            JsonObject option = first(objects(q.get("jawabanArray")), "pilihanid", chosen.get(text(q, "soalid")));
            answered += option == null ? 0 : 1;
            right += option != null && option.has("istrue") && option.get("istrue").getAsBoolean() ? 1 : 0;
        }
        long nilai = soal.isEmpty() ? 0 : Math.round(100.0 * right / soal.size());
        long now = System.currentTimeMillis();
        attempt.addProperty("jumlahbenar", right);
        attempt.addProperty("jumlahsalah", answered - right);
        attempt.addProperty("jumlahkosong", soal.size() - answered);
        attempt.addProperty("nilai", String.valueOf(nilai));
        attempt.addProperty("statuspaketlatihan", "selesai");
        attempt.addProperty("waktuselesai", now);
        JsonObject row = new JsonObject();
        row.add("kerjapaketlatihanid", attempt.get("kerjapaketlatihanid"));
        row.add("siswaid", attempt.get("siswaid"));
        row.add("userId", attempt.get("userId"));
        for (JsonObject materi : tables.apply("siswa.materi")) {
            JsonObject modul = first(objects(materi.get("modulArray")), "paketid", paket);
            if (modul != null) {
                row.add("kelasid", materi.get("kelasid"));
                row.add("mapelid", materi.get("mapelid"));
                row.add("namalatihan", modul.get("namapaketlatihan"));
            }
        }
        row.addProperty("latihanid", (long) number(attempt, "paketlatihanid"));
        row.addProperty("iconllatihan", "");
        row.addProperty("jumlahsoal", soal.size());
        row.addProperty("nilaikerjapaketlatihan", nilai);
        row.addProperty("waktumulai", (long) number(attempt, "waktumulai"));
        row.addProperty("waktuselesai", now);
        row.addProperty("lamapengerjaan", now - (long) number(attempt, "waktumulai"));
        replace(tables.apply("siswa.riwayatlatihan"), "kerjapaketlatihanid", row);
    }

    private static void tryout(JsonObject rec, Function<String, List<JsonObject>> tables) {
        String mapel = text(rec, "mapelTryoutId");
        String group = text(rec, "kelompokMapelId");
        Set<String> chosen = new HashSet<>();
        NUMBER.matcher(text(rec, "jawabanArray")).results().forEach(r -> chosen.add(r.group()));
        List<JsonObject> soal = where(tables.apply("ap.soal"), "mapeltryoutid", mapel);
        int answered = 0;
        int right = 0;
        for (JsonObject q : soal) {
            for (JsonObject option : objects(q.get("pilihanJawaban"))) {
                boolean picked = chosen.contains(text(option, "pilihanid"));
                answered += picked ? 1 : 0;
                right += picked && option.has("istrue") && option.get("istrue").getAsBoolean() ? 1 : 0;
            }
        }
        double nilai = soal.isEmpty() ? 0 : Math.round(10000.0 * right / soal.size()) / 10.0;
        JsonObject counts = new JsonObject();
        counts.addProperty("jumlahbenar", right);
        counts.addProperty("jumlahsalah", answered - right);
        counts.addProperty("jumlahkosong", soal.size() - answered);
        counts.entrySet().forEach(e -> rec.add(e.getKey(), e.getValue()));
        rec.addProperty("nilai", nilai);

        List<JsonObject> subjects = where(tables.apply("siswa.mapeltryout"), "kelompokMapelId", group);
        where(subjects, "mapelTryoutId", mapel).forEach(s -> s.addProperty("isDone", true));
        if (subjects.stream().allMatch(s -> s.has("isDone") && s.get("isDone").getAsBoolean())) {
            where(tables.apply("siswa.kelompokmapeltryout"), "kelompokmapelid", group).forEach(g -> g.addProperty("status", "selesai"));
        }

        JsonObject report = null;
        for (JsonObject r : where(tables.apply("irt.detailirttryout"), "tryoutid", text(rec, "tryoutId"))) {
            report = text(r, "siswaid").equals(text(rec, "siswaId")) ? r : report;
        }
        report = report == null ? report(rec, tables) : report;
        if (report == null) {
            return;
        }
        JsonObject ujian = report.getAsJsonObject("kelompokujian");
        double total = 0;
        int done = 0;
        boolean finished = true;
        for (JsonObject g : objects(ujian.get("kelompokmapel"))) {
            double sum = 0;
            int taken = 0;
            Map<String, Integer> groupCounts = new LinkedHashMap<>(Map.of("jumlahbenar", 0, "jumlahsalah", 0, "jumlahkosong", 0));
            for (JsonObject s : objects(g.get("mapelTryout"))) {
                if (text(g, "kelompokmapelid").equals(group) && text(s, "mapelId").equals(mapel)) {
                    counts.entrySet().forEach(e -> s.add(e.getKey(), e.getValue()));
                    s.addProperty("nilaisiswa", nilai);
                    s.addProperty("isDoneSiswa", true);
                }
                groupCounts.replaceAll((k, v) -> v + (int) number(s, k));
                boolean isDone = s.has("isDoneSiswa") && s.get("isDoneSiswa").getAsBoolean();
                sum += isDone ? number(s, "nilaisiswa") : 0;
                taken += isDone ? 1 : 0;
                finished &= isDone;
            }
            groupCounts.forEach(g::addProperty);
            g.addProperty("nilai", taken == 0 ? 0 : Math.round(10 * sum / taken) / 10.0);
            total += taken == 0 ? 0 : number(g, "nilai");
            done += taken == 0 ? 0 : 1;
        }

        JsonObject profile = null;
        for (JsonObject p : tables.apply("siswa.siswa")) {
            profile = text(p, "siswaid").equals(text(rec, "siswaId")) ? p : profile;
        }
        if (profile == null) {
            return;
        }
        List<JsonObject> ranking = tables.apply("siswa.rankingtryout");
        List<JsonObject> rows = where(ranking, "kelompokujianid", text(ujian, "kelompokujianid"));
        JsonObject row = first(rows, "userId", text(profile, "userId"));
        if (row == null) {
            row = new JsonObject();
            row.add("userId", profile.getAsJsonObject("userData").get("userId"));
            row.addProperty("kelompokujianid", (long) number(ujian, "kelompokujianid"));
            row.addProperty("nama", text(profile, "firstName") + " " + text(profile, "lastName"));
            row.addProperty("sekolah", text(profile, "sekolah"));
            row.addProperty("portraitURL", "");
            ranking.add(row);
            rows.add(row);
        }
        row.addProperty("nilai", done == 0 ? 0 : Math.round(10 * total / done) / 10.0);
        rows.sort(Comparator.comparingDouble((JsonObject r) -> number(r, "nilai")).reversed());
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", i + 1);
        }
        // The ranking lists its rows in rank order.
        ranking.removeAll(rows);
        ranking.addAll(rows);

        // A tryout whose every subject she has done joins her tests in Rapor (siswa.raporttryout), once.
        JsonObject tryout = first(tables.apply("siswa.tryout"), "tryoutId", text(rec, "tryoutId"));
        List<JsonObject> rapor = tables.apply("siswa.raporttryout");
        if (finished && tryout != null && where(where(rapor, "userId", text(profile, "userId")), "tryoutid", text(rec, "tryoutId")).isEmpty()) {
            JsonObject listed = new JsonObject();
            listed.add("userId", profile.getAsJsonObject("userData").get("userId"));
            listed.add("tryoutid", tryout.get("tryoutId"));
            listed.add("kelompokujianid", ujian.get("kelompokujianid"));
            List.of("namaTryout", "tingkatsekolah", "jeniskonfirmasi", "posterimgSrc").forEach(f -> listed.add(f, tryout.get(f)));
            listed.addProperty("waktuselesai", String.valueOf(System.currentTimeMillis()));
            rapor.add(listed);
        }
    }

    /** A student's first report of a tryout (irt.detailirttryout): the session she registered for (siswa.pesertatryout; else the subject group's exam group), with the subject group's fellow groups and their subjects, none taken yet. */
    private static JsonObject report(JsonObject rec, Function<String, List<JsonObject>> tables) {
        JsonObject tryout = first(tables.apply("siswa.tryout"), "tryoutId", text(rec, "tryoutId"));
        JsonObject group = first(tables.apply("siswa.kelompokmapeltryout"), "kelompokmapelid", text(rec, "kelompokMapelId"));
        JsonObject registered = group;
        for (JsonObject p : where(tables.apply("siswa.pesertatryout"), "siswaid", text(rec, "siswaId"))) {
            registered = text(p, "tryoutid").equals(text(rec, "tryoutId")) ? p : registered;
        }
        JsonObject sesi = group == null ? null : first(tables.apply("ap.kelompokujian"), "kelompokujianid", text(registered, "kelompokujianid"));
        if (tryout == null || sesi == null) {
            return null;
        }
        JsonArray groups = new JsonArray();
        for (JsonObject g : where(tables.apply("siswa.kelompokmapeltryout"), "kelompokujianid", text(group, "kelompokujianid"))) {
            JsonObject row = new JsonObject();
            row.add("kelompokmapelid", g.get("kelompokmapelid"));
            row.add("kelompokmapelname", g.get("namakelompokmapel"));
            JsonArray subjects = new JsonArray();
            for (JsonObject m : where(tables.apply("siswa.mapeltryout"), "kelompokMapelId", text(g, "kelompokmapelid"))) {
                JsonObject subject = new JsonObject();
                subject.add("mapelId", m.get("mapelTryoutId"));
                subject.add("namamapel", m.get("namamapel"));
                subjects.add(subject);
            }
            row.add("mapelTryout", subjects);
            groups.add(row);
        }
        JsonObject ujian = new JsonObject();
        ujian.add("kelompokujianid", sesi.get("kelompokujianid"));
        ujian.add("kelompokujianname", sesi.get("namakelujian"));
        ujian.add("kelompokmapel", groups);
        JsonObject report = new JsonObject();
        report.add("tryoutid", tryout.get("tryoutId"));
        report.add("siswaid", rec.get("siswaId"));
        report.add("tryoutname", tryout.get("namaTryout"));
        report.add("passingGrade", tryout.get("passingGrade"));
        report.add("waktumulaikelujian", sesi.get("waktumulaikelujian"));
        report.add("waktuselesaikelujian", sesi.get("waktuselesaikelujian"));
        report.add("kelompokujian", ujian);
        tables.apply("irt.detailirttryout").add(report);
        return report;
    }

    /** The student's answers so far in siswamb.jawabanmbdynamodb (soalid to jawaban; a later answer replaces one before it). */
    private static Map<String, String> answers(JsonObject rec, Function<String, List<JsonObject>> tables) {
        Map<String, String> picked = new HashMap<>();
        for (JsonObject sent : where(tables.apply("siswamb.jawabanmbdynamodb"), "userId", text(rec, "userId"))) {
            try {
                JsonElement list = JsonParser.parseString(text(sent, "jawaban"));
                objects(list).forEach(a -> picked.put(text(a, "soalid"), text(a, "jawaban")));
            } catch (RuntimeException notJson) {
                // Another test's answers, not a list of {soalid, jawaban}.
            }
        }
        return picked;
    }

    /** The student's result record (userId) of a result table, added when there is none. */
    private static JsonObject mine(List<JsonObject> rows, JsonObject rec) {
        JsonObject own = first(rows, "userId", text(rec, "userId"));
        if (own == null) {
            own = new JsonObject();
            own.add("userId", rec.get("userId"));
            rows.add(own);
        }
        return own;
    }

    /** The key whose value is largest (the first of equals), or null when all are 0. */
    private static String top(Map<String, Double> values) {
        String top = null;
        for (Map.Entry<String, Double> e : values.entrySet()) {
            top = e.getValue() > 0 && (top == null || e.getValue() > values.get(top)) ? e.getKey() : top;
        }
        return top;
    }

    private static long percent(double part, Iterable<Double> all) {
        double total = 0;
        for (double v : all) {
            total += v;
        }
        return total == 0 ? 0 : Math.round(100 * part / total);
    }

    private static void replace(List<JsonObject> rows, String key, JsonObject rec) {
        rows.removeIf(r -> text(r, key).equals(text(rec, key)));
        rows.add(rec);
    }

    private static List<JsonObject> where(List<JsonObject> rows, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            if (value != null && text(r, key).equals(value)) {
                out.add(r);
            }
        }
        return out;
    }

    private static JsonObject first(List<JsonObject> rows, String key, String value) {
        List<JsonObject> hits = where(rows, key, value);
        return hits.isEmpty() ? null : hits.get(0);
    }

    private static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            array.getAsJsonArray().forEach(e -> {
                if (e.isJsonObject()) {
                    out.add(e.getAsJsonObject());
                }
            });
        }
        return out;
    }

    /** A field of the record or of an object nested in it, as text ("" when none). */
    private static String text(JsonObject o, String key) {
        if (o.has(key) && o.get(key).isJsonPrimitive()) {
            return o.get(key).getAsString();
        }
        for (JsonElement v : o.asMap().values()) {
            String found = v.isJsonObject() ? text(v.getAsJsonObject(), key) : "";
            if (!found.isEmpty()) {
                return found;
            }
        }
        return "";
    }

    private static double number(JsonObject o, String key) {
        try {
            return Double.parseDouble(text(o, key));
        } catch (NumberFormatException none) {
            return 0;
        }
    }
}

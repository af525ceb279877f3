package hub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the extension hub, the Atom feed server that the developerworks classes
 * (LotusConnectionConnector, AtomFeedParser, ExtensionInfoManager, ExtensionInfo) read
 * over HTTP. Test and run support only; it is not part of the library.
 *
 * A JDK HttpServer on 127.0.0.1 that serves a folder:
 * - GET /feed?&ps=N&sI=S  an Atom feed with one entry per regular file at the top of the
 *   folder (sorted by name; files ending ".summary" are not entries): uuid (made from the
 *   name), libraryId, title = file name, summary = the text of "NAME.summary" beside it
 *   (empty without one), content@src = the file's address under /media/.
 *   totalResults is the number of entries; ps (page size, default 10) and sI (1-based start
 *   index, default 1) choose the page.
 * - GET /media/PATH  the file PATH of the folder (subfolders too), else 404.
 * Nothing is fixed in here: what it answers comes from the folder.
 *
 * Run alone: java stubs/hub/src/hub/HubServer.java FOLDER [PORT]
 */
public final class HubServer implements AutoCloseable {

	private static final String SUMMARY_SUFFIX = ".summary";

	private final File mFolder;
	private final HttpServer mServer;

	/** Serve the folder on 127.0.0.1, on the port given (0: any free port). */
	public HubServer(File folder, int port) throws IOException {
		mFolder = folder.getCanonicalFile();
		mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		mServer.createContext("/feed", this::serveFeed);
		mServer.createContext("/media/", this::serveFile);
		mServer.start();
	}

	/** Base address of the feed, ready for the "&k=v" parameters the client appends. */
	public String getFeedAddress() {
		return getAddress("/feed") + "?";
	}

	/** Address of a path on this server, e.g. "/media/terms/index.html". */
	public String getAddress(String path) {
		return "http://127.0.0.1:" + mServer.getAddress().getPort() + path;
	}

	@Override
	public void close() {
		mServer.stop(0);
	}

	private List<File> entries() {
		File[] files = mFolder.listFiles();
		List<File> entries = new ArrayList<File>();
		if (files == null)
			return entries;
		Arrays.sort(files);
		for (File f : files) {
			if (f.isFile() && !f.getName().endsWith(SUMMARY_SUFFIX))
				entries.add(f);
		}
		return entries;
	}

	private void serveFeed(HttpExchange ex) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		String raw = ex.getRequestURI().getRawQuery();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					query.put(pair.substring(0, eq), pair.substring(eq + 1));
			}
		}
		int pageSize;
		int start;
		try {
			pageSize = Integer.parseInt(query.getOrDefault("ps", "10"));
			start = Integer.parseInt(query.getOrDefault("sI", "1"));
		} catch (NumberFormatException e) {
			send(ex, 400, "text/plain", "bad ps or sI".getBytes(StandardCharsets.UTF_8));
			return;
		}
		List<File> entries = entries();
		StringBuilder xml = new StringBuilder();
		xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		xml.append("<feed xmlns=\"http://www.w3.org/2005/Atom\" xmlns:opensearch=\"http://a9.com/-/spec/opensearch/1.1/\"");
		xml.append(" xmlns:td=\"urn:example:td\">\n");
		xml.append("<title>").append(esc(mFolder.getName())).append("</title>\n");
		xml.append("<opensearch:totalResults>").append(entries.size()).append("</opensearch:totalResults>\n");
		xml.append("<opensearch:startIndex>").append(start).append("</opensearch:startIndex>\n");
		xml.append("<opensearch:itemsPerPage>").append(pageSize).append("</opensearch:itemsPerPage>\n");
		String libraryId = uuid(mFolder.getPath());
		for (int i = Math.max(start, 1) - 1; i < entries.size() && i < start - 1 + pageSize; i++) {
			File f = entries.get(i);
			File summary = new File(f.getPath() + SUMMARY_SUFFIX);
			String text = summary.isFile() ? new String(Files.readAllBytes(summary.toPath()), StandardCharsets.UTF_8) : "";
			xml.append("<entry>\n");
			xml.append("<td:uuid>").append(uuid(f.getName())).append("</td:uuid>\n");
			xml.append("<td:libraryId>").append(libraryId).append("</td:libraryId>\n");
			xml.append("<title type=\"text\">").append(esc(f.getName())).append("</title>\n");
			xml.append("<summary type=\"text\">").append(esc(text)).append("</summary>\n");
			xml.append("<content type=\"application/octet-stream\" src=\"")
					.append(esc(getAddress(mediaPath(f.getName())))).append("\"/>\n");
			xml.append("</entry>\n");
		}
		xml.append("</feed>\n");
		send(ex, 200, "application/atom+xml", xml.toString().getBytes(StandardCharsets.UTF_8));
	}

	private void serveFile(HttpExchange ex) throws IOException {
		String rel = ex.getRequestURI().getPath().substring("/media/".length());
		File f = new File(mFolder, rel).getCanonicalFile();
		if (!f.isFile() || !f.getPath().startsWith(mFolder.getPath() + File.separator)) {
			send(ex, 404, "text/plain", ("not found: " + rel).getBytes(StandardCharsets.UTF_8));
			return;
		}
		String type = f.getName().endsWith(".html") ? "text/html" : "application/octet-stream";
		send(ex, 200, type, Files.readAllBytes(f.toPath()));
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static String mediaPath(String name) {
		try {
			return new URI(null, null, "/media/" + name, null).toASCIIString();
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException(name, e);
		}
	}

	private static String uuid(String name) {
		return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
	}

	private static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	public static void main(String[] args) throws IOException {
		if (args.length < 1) {
			System.err.println("usage: HubServer FOLDER [PORT]");
			System.exit(2);
		}
		HubServer hub = new HubServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
		System.out.println("feed: " + hub.getFeedAddress());
	}
}

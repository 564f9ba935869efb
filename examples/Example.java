import com.sytevio.communication.messages.BlueMessageClientToServer;
import com.sytevio.communication.messages.BlueResultCode;
import com.sytevio.messages.operations.ClientToServerRequest;
import com.sytevio.messages.operations.ServerToClientResponse;
import com.sytevio.security.SignatureManager;
import com.sytevio.system.LogFile;
import com.sytevio.utils.PortableUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.ZoneId;
import java.util.Base64;

import javax.json.Json;

/**
 * One signed request and its reply, as a client and the server exchange them, written to a log file.
 * Start: mvn -B -q compile exec:exec
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// Sign and verify must get the same Base64 text; any other secret makes verification fail.
		String secret = Base64.getEncoder().encodeToString("example-bot-secret".getBytes());
		// The same instant is both the client timestamp and the time passed to sign.
		long now = PortableUtils.getUnixTimeMilliseconds();

		// The client builds its request; the signature goes where the empty "sig" stands.
		BlueMessageClientToServer message = new BlueMessageClientToServer();
		message.setMessageID("example-1");
		message.setOperationName("Heartbeat");
		message.setUsername("example-bot");
		message.setClientTimestamp(now);
		message.setClientTimeZoneID(ZoneId.of("America/Chicago"));
		message.setSignature("");
		message.setPayloadJson(Json.createObjectBuilder().add("status", "running").build());
		// The request is signed with its "sig" still empty, so the signature covers every other
		// field.
		String signed = SignatureManager.sign(message.toJsonString(), secret, now);
		System.out.println("Signed request:  " + signed);

		// The server checks the signature and the timestamp, then reads the request.
		SignatureManager.verifySignature(signed, secret, PortableUtils.getUnixTimeMilliseconds());
		// The parse is strict, so a request missing a required field is refused.
		ClientToServerRequest request = ClientToServerRequest.getFromJsonString(signed, true);
		System.out.println("Verified:        " + request.getOperationName() + " from " + request.getUsername()
				+ " (" + request.getClientTimeZoneID() + "), payload " + request.getPayloadJson());

		ServerToClientResponse reply = new ServerToClientResponse();
		// This copies the request's message ID and operation name, which lets the client match the
		// reply to its request.
		reply.setFromIncomingMessage(request);
		reply.setResult(BlueResultCode.Success);
		reply.setPayloadJson(Json.createObjectBuilder().build());
		System.out.println("Reply:           " + reply.toJsonString());

		File logFile = new File(Files.createTempDirectory("blue-example").toFile(), "example.log");
		LogFile log = new LogFile(logFile.getPath(), 1_000_000, false);
		log.write("request " + signed);
		log.write("reply " + reply.toJsonString());
		System.out.println("Logged to " + logFile + ":");
		// The log is read back from disk, so it shows what LogFile actually wrote.
		Files.readAllLines(logFile.toPath()).forEach(line -> System.out.println("  " + line));
	}
}
